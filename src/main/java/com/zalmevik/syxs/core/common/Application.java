/*
 * Enumerates the applications, each holding a lowercase code string that value() returns and
 * toString() reuses, so printing or concatenating a constant gives its code rather than its enum
 * name.
 */
package com.zalmevik.syxs.core.common;

import com.zalmevik.syxs.core.ValuedEnum;

/**
 * 应用。
 */
public enum Application implements ValuedEnum<String> {

    HICX("hicx"),
    HIEDU("hiedu"),
    HIGHER_EDUCATION("higheredu"),
    /** 网盘应用。 */
    HINETDISK("hinetdisk"),
    /** 账户应用。 */
    HIOSACCOUNT("hiosaccount"),
    /** 会议应用。 */
    HIMEETING("himeeting");
    

    private final String code;

    Application(String code) {
        this.code = code;
    }

    @Override
    public String value() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.value();
    }

}
