package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: what the data-binding compiler generates for an app. It
 * hands every layout to the app's own mapper, which lists the library mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.zalmevik.syxs.hiedu.DataBinderMapperImpl());
    }
}
