/*
 * Retrofit interface for the backend endpoints. Each method returns an RxJava Observable of
 * Result, whose data type is the generic argument, and the nested classes are the JSON bodies.
 * Retrofit builds each request from the annotations: @Field parameters become form-encoded fields,
 * @Body objects go through the Gson converter set up in RetrofitManager, @Query values go into the
 * URL, and @Header("Authorization") carries the token. No request is sent until the returned
 * Observable is subscribed. The four token methods share one path and differ only in grant type
 * and form fields.
 */
package com.zalmevik.syxs.hiedu.http.api;

import com.google.gson.JsonObject;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.http.param.ResourceParams;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.http.response.PagingData;
import com.zalmevik.syxs.hiedu.http.response.UploadResponse;
import com.zalmevik.syxs.hiedu.model.BookMenuBean;
import com.zalmevik.syxs.hiedu.model.BookVersionBean;
import com.zalmevik.syxs.hiedu.model.ClassBean;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.model.CoursePreviewBean;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.model.GradeBean;
import com.zalmevik.syxs.hiedu.model.SchoolBean;
import com.zalmevik.syxs.hiedu.model.StageBean;
import com.zalmevik.syxs.hiedu.model.SubjectBean;
import com.zalmevik.syxs.hiedu.model.TextBookBean;
import com.zalmevik.syxs.hiedu.model.TodoBean;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Backend REST API. Every path is relative to the base URL (resource string {@code base_url}).
 * Every reply is a {@link Result} JSON object; {@code data} holds the type given here.
 *
 * <p>Token endpoint: {@code POST oauth/token}, form fields, chosen by {@code grant_type}:
 * {@code password_agreement} (username, password, agreement), {@code sms_agreement}
 * (phone, code, agreement), {@code wechat} (appid, code), {@code refresh_token} (refresh_token).
 *
 * <p>Calls with a {@code token} argument send it as the {@code Authorization} header
 * ({@code "Bearer <accessToken>"}). JSON bodies are the nested parameter classes below; their field
 * names are the JSON keys.
 */
public interface ApiService {

    // ---------------------------------------------------------------- token endpoint

    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Result<LoginResponse>> loginByPwd(@Field("grant_type") String grantType,
                                                 @Field("username") String username,
                                                 @Field("password") String password,
                                                 @Field("agreement") int agreement);

    /**
     * The smsCode argument is sent under the form key code, not smsCode.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Result<LoginResponse>> loginBySms(@Field("grant_type") String grantType,
                                                 @Field("phone") String phone,
                                                 @Field("code") String smsCode,
                                                 @Field("agreement") int agreement);

    /** Code 1021 = WeChat account not bound, data {"wechatUnionId": "..."}; else data = LoginResponse. */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Result<JsonObject>> loginByWeChat(@Field("grant_type") String grantType,
                                                 @Field("appid") String appId,
                                                 @Field("code") String code);

    /**
     * The caller passes the grant type itself; the method does not fill it in, and the reply has
     * the same LoginResponse shape as the login calls.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Result<LoginResponse>> refreshToken(@Field("grant_type") String grantType,
                                                   @Field("refresh_token") String refreshToken);

    // ---------------------------------------------------------------- account (no token)

    /** data {"userExisted": bool}. */
    @POST("sms/send")
    Observable<Result<JsonObject>> sendSmsCode(@Body SmsParams params);

    /**
     * Sent without a token. Methods typed Result<Object> carry no data the app reads, so the
     * reply's code and message are the only outcome.
     */
    @POST("user/register")
    Observable<Result<Object>> register(@Body RegisterParam params);

    /**
     * Sent without a token: the SMS code in the body takes the place of the old password.
     */
    @POST("user/password/sms")
    Observable<Result<Object>> changePasswordBySms(@Body ChangePwdBySmsParams params);

    // ---------------------------------------------------------------- user

    @POST("user/password/init")
    Observable<Result<Object>> changeInitPassword(@Header("Authorization") String token,
                                                  @Body ChangeInitPwdParams params);

    /**
     * Unlike changeInitPassword, this body also carries the old password.
     */
    @POST("user/password/change")
    Observable<Result<Object>> changePassword(@Header("Authorization") String token,
                                              @Body ChangePwdParams params);

    /**
     * The only argument is the token, so the reply is the profile of the account that the token
     * belongs to.
     */
    @GET("user/info")
    Observable<Result<UserInfoBean>> getUserInfo(@Header("Authorization") String token);

    /** Body keys used: nickName, subjectId, classIdList (list of class ids). */
    @POST("user/update")
    Observable<Result<Object>> updateUserInfo(@Header("Authorization") String token,
                                              @Body Map params);

    /**
     * Takes the same appid and code pair as the wechat grant, but in a JSON body instead of form
     * fields.
     */
    @POST("user/wechat/bind")
    Observable<Result<Object>> bindWeChat(@Header("Authorization") String token,
                                          @Body BindParam params);

    /**
     * No body is sent: the token alone names the account; logOff below works the same way.
     */
    @POST("user/wechat/unbind")
    Observable<Result<Object>> unbindWechat(@Header("Authorization") String token);

    @POST("user/logoff")
    Observable<Result<Object>> logOff(@Header("Authorization") String token);

    // ---------------------------------------------------------------- school / class

    @GET("school/list")
    Observable<Result<List<SchoolBean>>> getSchoolList(@Header("Authorization") String token);

    /**
     * The body carries one schoolId.
     */
    @POST("school/bind")
    Observable<Result<Object>> bindSchool(@Header("Authorization") String token,
                                          @Body SchoolParams params);

    /**
     * The body carries only an approvalId.
     */
    @POST("school/approve/cancel")
    Observable<Result<Object>> cancelApprove(@Header("Authorization") String token,
                                             @Body ApproveParams params);

    /**
     * Like unbindWechat, only the header is sent.
     */
    @POST("school/unbind")
    Observable<Result<Object>> unbindSchool(@Header("Authorization") String token);

    /**
     * Stages of one school, under school/ and with a token, as opposed to getStage under book/
     * without one.
     */
    @POST("school/stage")
    Observable<Result<List<StageBean>>> getStageBySchool(@Header("Authorization") String token,
                                                         @Body StageParams params);

    /**
     * Each level takes the id of the level above: the stage id for grades, then the grade id for
     * classes below.
     */
    @POST("school/grade")
    Observable<Result<List<GradeBean>>> getGrade(@Header("Authorization") String token,
                                                 @Body GradeParams params);

    /**
     * The grade id comes from a GradeBean of the previous reply.
     */
    @POST("school/class")
    Observable<Result<List<ClassBean>>> getClass(@Header("Authorization") String token,
                                                 @Body ClassParams params);

    // ---------------------------------------------------------------- textbook catalogue (no token)

    @GET("book/stage")
    Observable<Result<List<StageBean>>> getStage();

    /**
     * The catalogue chain runs getStage, getSubject, getTextbookVersion, getTextbook, getCatalog;
     * each request takes ids from the replies before it.
     */
    @POST("book/subject")
    Observable<Result<List<SubjectBean>>> getSubject(@Body SubjectParams params);

    /**
     * Needs both the stage id and the subject id.
     */
    @POST("book/version")
    Observable<Result<List<BookVersionBean>>> getTextbookVersion(@Body BookVersionParams params);

    /**
     * Needs the stage, subject and version ids.
     */
    @POST("book/textbook")
    Observable<Result<List<TextBookBean>>> getTextbook(@Body TextbookParams params);

    /**
     * Only the textbook id is needed to list its catalogue entries.
     */
    @POST("book/catalog")
    Observable<Result<List<BookMenuBean>>> getCatalog(@Body CatalogParams params);

    // ---------------------------------------------------------------- my courses

    @GET("course/last")
    Observable<Result<List<CourseBean>>> getLastCourses(@Header("Authorization") String token);

    /**
     * Courses are listed per catalogue entry (menuId) and can be filtered by keyword.
     */
    @POST("course/list")
    Observable<Result<List<CourseBean>>> getCourses(@Header("Authorization") String token,
                                                    @Body CourseParams params);

    /**
     * One request can delete several courses, because ids is a list.
     */
    @POST("course/delete")
    Observable<Result<Object>> deleteCourse(@Header("Authorization") String token,
                                            @Body DeleteCourseParams params);

    /**
     * Every id in the list is moved to the one menuId.
     */
    @POST("course/move")
    Observable<Result<Object>> moveCourse(@Header("Authorization") String token,
                                          @Body MoveCourseParams params);

    /**
     * The body carries the new name, the id and an int type.
     */
    @POST("course/rename")
    Observable<Result<Object>> renameCourse(@Header("Authorization") String token,
                                            @Body RenameCourseParams params);

    /** data = the share URL. */
    @POST("course/shareLink")
    Observable<Result<String>> getCourseShareLink(@Header("Authorization") String token,
                                                  @Body ShareCourseParams params);

    /**
     * ShareParam names the course, the school and a scope string.
     */
    @POST("course/share")
    Observable<Result<Object>> share(@Header("Authorization") String token,
                                     @Body ShareParam params);

    // ---------------------------------------------------------------- resources

    /** Body = ResourceParams{catalogId, scope, resNameLike, schoolId, pageIndex, pageSize}. */
    @POST("resource/list")
    Observable<Result<PagingData<CourseResourceBean>>> getResourceList(@Header("Authorization") String token,
                                                                       @Body ResourceParams params);

    /** Copies a resource into my courses. */
    @POST("resource/get")
    Observable<Result<Object>> getRes(@Header("Authorization") String token,
                                      @Body GetResParams params);

    /**
     * Uses the same id and scope pair as getRes, but returns a CoursePreviewBean.
     */
    @POST("resource/preview")
    Observable<Result<CoursePreviewBean>> previewRes(@Header("Authorization") String token,
                                                     @Body PreviewParams params);

    // ---------------------------------------------------------------- todo / feedback

    @POST("todo/list")
    Observable<Result<PagingData<TodoBean>>> getTodoList(@Header("Authorization") String token,
                                                        @Body TodoParam params);

    /** Multipart part name "file". */
    @Multipart
    @POST("file/upload")
    Observable<Result<UploadResponse>> uploadPicture(@Header("Authorization") String token,
                                                     @Part MultipartBody.Part file);

    /**
     * The body is a FeedbackParam with text, up to three picture ids and a phone number.
     */
    @POST("feedback/save")
    Observable<Result<Object>> saveFeedback(@Header("Authorization") String token,
                                            @Body FeedbackParam params);

    // ---------------------------------------------------------------- QR login of another terminal

    @FormUrlEncoded
    @POST("qrcode/scanned")
    Observable<Result<Object>> qrCodeScanned(@Header("Authorization") String token,
                                             @Field("clientCode") String clientCode,
                                             @Field("state") String state);

    /**
     * Same token and form fields as qrCodeScanned; the three qrcode calls differ only in their
     * path.
     */
    @FormUrlEncoded
    @POST("qrcode/authorized")
    Observable<Result<Object>> qrCodeAuthorized(@Header("Authorization") String token,
                                                @Field("clientCode") String clientCode,
                                                @Field("state") String state);

    @FormUrlEncoded
    @POST("qrcode/canceled")
    Observable<Result<Object>> qrCodeAuthCanceled(@Header("Authorization") String token,
                                                  @Field("clientCode") String clientCode,
                                                  @Field("state") String state);

    // ---------------------------------------------------------------- misc

    /** data {"versionNumber": "a.b.c.d", "packageUrl": "http...apk", "versionDescription": "..."}. */
    @GET("app/upgrade")
    Observable<Result<JsonObject>> checkUpgrade(@Query("appName") String appName,
                                                @Query("version") String version);

    /** data = the WebSocket URL (ws://...). */
    @GET("ws/url")
    Observable<Result<String>> getWsUrl(@Header("Authorization") String token);

    // ---------------------------------------------------------------- request bodies

    /** type: 6 login/register/WeChat bind, 2 forgotten password, 1 login (old screen). */
    class SmsParams {
        /**
         * Gson reads these private fields by reflection, so renaming a field changes the request.
         */
        private String phone;
        /**
         * An int, so it goes out as a JSON number.
         */
        private int type;

        public SmsParams(String phone, int type) {
            this.phone = phone;
            this.type = type;
        }
    }

    /** password/confirmPassword are RSA encrypted; wechatUnionId binds a WeChat account. */
    class RegisterParam {
        private String phone;
        private String password;
        private String confirmPassword;
        private int agreement;
        private String smsCode;
        private String wechatUnionId;

        /**
         * Plain registration: wechatUnionId stays null and is left out of the JSON, because Gson
         * by default skips null fields.
         */
        public RegisterParam(String phone, String password, String confirmPassword, int agreement, String smsCode) {
            this.phone = phone;
            this.password = password;
            this.confirmPassword = confirmPassword;
            this.agreement = agreement;
            this.smsCode = smsCode;
        }

        /**
         * Delegates to the plain form, then adds the WeChat union id.
         */
        public RegisterParam(String phone, String password, String confirmPassword, int agreement, String smsCode,
                             String wechatUnionId) {
            this(phone, password, confirmPassword, agreement, smsCode);
            this.wechatUnionId = wechatUnionId;
        }

        /**
         * password and confirmPassword stay null here and are left out of the JSON.
         */
        public RegisterParam(String phone, int agreement, String smsCode, String wechatUnionId) {
            this.phone = phone;
            this.agreement = agreement;
            this.smsCode = smsCode;
            this.wechatUnionId = wechatUnionId;
        }
    }

    /**
     * No old password field; the SMS code goes with the new password instead.
     */
    class ChangePwdBySmsParams {
        private String phone;
        private String smsCode;
        private String newPassword;
        private String confirmPassword;

        public ChangePwdBySmsParams(String phone, String smsCode, String newPassword, String confirmPassword) {
            this.phone = phone;
            this.smsCode = smsCode;
            this.newPassword = newPassword;
            this.confirmPassword = confirmPassword;
        }
    }

    class ChangeInitPwdParams {
        private String newPassword;
        private String confirmPassword;

        public ChangeInitPwdParams(String newPassword, String confirmPassword) {
            this.newPassword = newPassword;
            this.confirmPassword = confirmPassword;
        }
    }

    /** All three passwords are RSA encrypted. */
    class ChangePwdParams {
        private String oldPassword;
        private String newPassword;
        private String confirmPassword;

        public ChangePwdParams(String oldPassword, String newPassword, String confirmPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.confirmPassword = confirmPassword;
        }
    }

    /**
     * Field names appid and code become the JSON keys sent by bindWeChat.
     */
    class BindParam {
        private String appid;
        private String code;

        public BindParam(String appid, String code) {
            this.appid = appid;
            this.code = code;
        }
    }

    class SchoolParams {
        private String schoolId;

        public SchoolParams(String schoolId) {
            this.schoolId = schoolId;
        }
    }

    class ApproveParams {
        private String approvalId;

        public ApproveParams(String approvalId) {
            this.approvalId = approvalId;
        }
    }

    /**
     * Same single schoolId as SchoolParams, but a separate type used by getStageBySchool.
     */
    class StageParams {
        private String schoolId;

        public StageParams(String schoolId) {
            this.schoolId = schoolId;
        }
    }

    class GradeParams {
        private String stageId;

        public GradeParams(String stageId) {
            this.stageId = stageId;
        }
    }

    class ClassParams {
        private String gradeId;

        public ClassParams(String gradeId) {
            this.gradeId = gradeId;
        }
    }

    /**
     * Each catalogue body adds one id over the one before: stage; stage and subject; stage,
     * subject and version.
     */
    class SubjectParams {
        private String stageId;

        public SubjectParams(String stageId) {
            this.stageId = stageId;
        }
    }

    class BookVersionParams {
        private String stageId;
        private String subjectId;

        public BookVersionParams(String stageId, String subjectId) {
            this.stageId = stageId;
            this.subjectId = subjectId;
        }
    }

    class TextbookParams {
        private String stageId;
        private String subjectId;
        private String versionId;

        public TextbookParams(String stageId, String subjectId, String versionId) {
            this.stageId = stageId;
            this.subjectId = subjectId;
            this.versionId = versionId;
        }
    }

    /**
     * Used by getCatalog; holds only the textbook id.
     */
    class CatalogParams {
        private String textbookId;

        public CatalogParams(String textbookId) {
            this.textbookId = textbookId;
        }
    }

    /** keyword "" lists every course under the menu. */
    class CourseParams {
        private String menuId;
        private String keyword;

        public CourseParams(String menuId, String keyword) {
            this.menuId = menuId;
            this.keyword = keyword;
        }
    }

    class DeleteCourseParams {
        /**
         * A null list is left out of the JSON, while an empty one is sent as [].
         */
        private List<String> ids;

        public DeleteCourseParams(List<String> ids) {
            this.ids = ids;
        }
    }

    class MoveCourseParams {
        private List<String> ids;
        private String menuId;

        /**
         * All ids share the single target menuId.
         */
        public MoveCourseParams(List<String> ids, String menuId) {
            this.ids = ids;
            this.menuId = menuId;
        }
    }

    class RenameCourseParams {
        private String name;
        private String id;
        /**
         * An int, sent as a JSON number.
         */
        private int type;

        public RenameCourseParams(String name, String id, int type) {
            this.name = name;
            this.id = id;
            this.type = type;
        }
    }

    class ShareCourseParams {
        private String id;

        public ShareCourseParams(String id) {
            this.id = id;
        }
    }

    /** scope: "1" school, "2" platform. */
    class ShareParam {
        private String courseId;
        private String schoolId;
        private String scope;

        /**
         * scope is a String here, so it is sent quoted.
         */
        public ShareParam(String courseId, String schoolId, String scope) {
            this.courseId = courseId;
            this.schoolId = schoolId;
            this.scope = scope;
        }
    }

    class GetResParams {
        private String catalogId;
        private String id;
        /**
         * An int here, unlike the String scope of ShareParam, so it goes out as a JSON number.
         */
        private int scope;

        public GetResParams(String catalogId, String id, int scope) {
            this.catalogId = catalogId;
            this.id = id;
            this.scope = scope;
        }

        /**
         * catalogId stays null and is left out of the JSON.
         */
        public GetResParams(String id, int scope) {
            this.id = id;
            this.scope = scope;
        }
    }

    class PreviewParams {
        private String id;
        private int scope;

        /**
         * Same id and scope pair as the short GetResParams constructor.
         */
        public PreviewParams(String id, int scope) {
            this.id = id;
            this.scope = scope;
        }
    }

    class TodoParam {
        private int pageIndex;
        private int pageSize;

        /**
         * Both values are sent as JSON numbers.
         */
        public TodoParam(int pageIndex, int pageSize) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }

    /** fileId1..3 come from uploadPicture; null (left out of the JSON) when not used. */
    class FeedbackParam {
        private String content;
        private String fileId1;
        private String fileId2;
        private String fileId3;
        private String phone;

        /**
         * Pass null for each unused picture slot.
         */
        public FeedbackParam(String content, String fileId1, String fileId2, String fileId3, String phone) {
            this.content = content;
            this.fileId1 = fileId1;
            this.fileId2 = fileId2;
            this.fileId3 = fileId3;
            this.phone = phone;
        }
    }
}
