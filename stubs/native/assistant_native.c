/*
 * Stands in for libAssistantNative-lib.so, the classroom box's ("OPS") native screen-share stack,
 * loaded by com.zalmevik.screenshare.protocol.ScreenshareProtocol and
 * com.zalmevik.syxs.hiedu.activity.ScreenActivity (System.loadLibrary("AssistantNative-lib")).
 * Built for the host JVM so those classes load under Robolectric. It does only the host's part:
 * it keeps the box's address and the session flags, and answers each request with the Java
 * callback the Java side waits for, on the caller's thread. No media is captured, sent or
 * received, so onFrame is never called.
 *
 * The box address is the one given to setCurrentOpsInfo (ScreenActivity passes the ip/port of the
 * PC's command 11); it is also written to CurrentConnectInfo, where ScreenRcvActivity reads it
 * for the touch back-channel. Port answers (send port, function ports) are that port; before any
 * address is known the send port is 51040, the port of the RTSP address the Java side streams to.
 */
#include <jni.h>
#include <pthread.h>
#include <string.h>

#define DEFAULT_SEND_PORT 51040

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static struct {
    char device_name[128];
    char ops_name[128];
    char ops_ip[64];
    char ops_pincode[64];
    int ops_port;
    int linked;
    int instruct_connected;
    int sending;
    int camera_sending;
    int receiving;
    int touch_control;
    int marking;
} state;

static void copy_jstring(JNIEnv *env, jstring s, char *dst, size_t size) {
    dst[0] = '\0';
    if (s == NULL) {
        return;
    }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    if (c == NULL) {
        return;
    }
    strncpy(dst, c, size - 1);
    dst[size - 1] = '\0';
    (*env)->ReleaseStringUTFChars(env, s, c);
}

static int ops_port(void) {
    pthread_mutex_lock(&lock);
    int port = state.ops_port;
    pthread_mutex_unlock(&lock);
    return port;
}

static int send_port(void) {
    int port = ops_port();
    return port > 0 ? port : DEFAULT_SEND_PORT;
}

/* Calls an instance method (private ones too) of obj; a missing method is skipped. An exception
 * thrown by the Java callback stays pending, so it reaches the Java caller of the native method. */
static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID mid = (*env)->GetMethodID(env, cls, name, sig);
    if (mid == NULL) {
        (*env)->ExceptionClear(env);
        (*env)->DeleteLocalRef(env, cls);
        return;
    }
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, mid, args);
    va_end(args);
    (*env)->DeleteLocalRef(env, cls);
}

static void set_ops_info(JNIEnv *env, jstring name, jstring ip, jstring pincode, jint port) {
    pthread_mutex_lock(&lock);
    copy_jstring(env, name, state.ops_name, sizeof state.ops_name);
    copy_jstring(env, ip, state.ops_ip, sizeof state.ops_ip);
    copy_jstring(env, pincode, state.ops_pincode, sizeof state.ops_pincode);
    state.ops_port = port;
    pthread_mutex_unlock(&lock);

    /* CurrentConnectInfo.getInstance().setOPSConnectInfo(name, ip, pincode, port, uuid) */
    jclass cls = (*env)->FindClass(env, "com/zalmevik/currentconnectinfo/CurrentConnectInfo");
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jmethodID get = (*env)->GetStaticMethodID(env, cls, "getInstance",
            "()Lcom/zalmevik/currentconnectinfo/CurrentConnectInfo;");
    jmethodID set = (*env)->GetMethodID(env, cls, "setOPSConnectInfo",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;)V");
    if (get == NULL || set == NULL) {
        (*env)->ExceptionClear(env);
        (*env)->DeleteLocalRef(env, cls);
        return;
    }
    jobject info = (*env)->CallStaticObjectMethod(env, cls, get);
    if (info != NULL && !(*env)->ExceptionCheck(env)) {
        jstring uuid = (*env)->NewStringUTF(env, "");
        (*env)->CallVoidMethod(env, info, set, name, ip, pincode, port, uuid);
        (*env)->DeleteLocalRef(env, uuid);
    }
    (*env)->DeleteLocalRef(env, info);
    (*env)->DeleteLocalRef(env, cls);
}

static void clear_sessions(void) {
    pthread_mutex_lock(&lock);
    state.instruct_connected = 0;
    state.sending = 0;
    state.camera_sending = 0;
    state.receiving = 0;
    state.touch_control = 0;
    state.marking = 0;
    pthread_mutex_unlock(&lock);
}

static void set_flag(int *flag, int value) {
    pthread_mutex_lock(&lock);
    *flag = value;
    pthread_mutex_unlock(&lock);
}

/* ---------------------------------------------------------------------------------------------
 * com.zalmevik.screenshare.protocol.ScreenshareProtocol
 */
#define SP(name) Java_com_zalmevik_screenshare_protocol_ScreenshareProtocol_##name

JNIEXPORT void JNICALL SP(setDeviceName)(JNIEnv *env, jobject thiz, jstring name) {
    pthread_mutex_lock(&lock);
    copy_jstring(env, name, state.device_name, sizeof state.device_name);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL SP(startInstructClient)(JNIEnv *env, jobject thiz) {
    set_flag(&state.instruct_connected, 1);
}

JNIEXPORT void JNICALL SP(stopInstructClient)(JNIEnv *env, jobject thiz) {
    clear_sessions();
}

JNIEXPORT void JNICALL SP(exitScreenReceive)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    state.receiving = 0;
    state.touch_control = 0;
    state.marking = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL SP(sendQiandaoMsg)(JNIEnv *env, jobject thiz, jstring msg) {
    /* the sign-in message would go to the box; nothing answers it */
}

JNIEXPORT void JNICALL SP(sendTouchEventData)(JNIEnv *env, jobject thiz, jint action, jint x, jint y,
        jlong timestamp) {
    /* touch events would go to the box; nothing answers them */
}

static void start_receive(JNIEnv *env, jobject thiz, int port) {
    set_flag(&state.receiving, 1);
    call_void(env, thiz, "setRcvControlPort", "(I)V", (jint) port);
    call_void(env, thiz, "startScreenRcvActivity", "()V");
}

JNIEXPORT void JNICALL SP(startScreenReceiveTsAuto)(JNIEnv *env, jobject thiz) {
    start_receive(env, thiz, ops_port());
}

JNIEXPORT void JNICALL SP(startScreenReceiveTsManually)(JNIEnv *env, jobject thiz, jint port) {
    start_receive(env, thiz, port);
}

static void start_send(JNIEnv *env, jobject thiz) {
    set_flag(&state.sending, 1);
    call_void(env, thiz, "getScreenSendPort", "(I)V", (jint) send_port());
    call_void(env, thiz, "startScreenTransport", "()V");
}

JNIEXPORT void JNICALL SP(startScreenSendTsAuto)(JNIEnv *env, jobject thiz) {
    start_send(env, thiz);
}

JNIEXPORT void JNICALL SP(startScreenSendTsManually)(JNIEnv *env, jobject thiz) {
    start_send(env, thiz);
}

JNIEXPORT void JNICALL SP(startCameraSendTs)(JNIEnv *env, jobject thiz) {
    set_flag(&state.camera_sending, 1);
    call_void(env, thiz, "startCameraTs", "()V");
}

JNIEXPORT void JNICALL SP(stopScreenOrCameraSend)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    state.sending = 0;
    state.camera_sending = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL SP(requestTouchControl)(JNIEnv *env, jobject thiz) {
    set_flag(&state.touch_control, 1);
    call_void(env, thiz, "setInTouchControl", "(Z)V", JNI_TRUE);
}

JNIEXPORT void JNICALL SP(requestMarkStart)(JNIEnv *env, jobject thiz) {
    set_flag(&state.marking, 1);
}

JNIEXPORT void JNICALL SP(requestMarkStop)(JNIEnv *env, jobject thiz) {
    set_flag(&state.marking, 0);
}

JNIEXPORT void JNICALL SP(startControlPCMouse)(JNIEnv *env, jobject thiz) {
    call_void(env, thiz, "gotoControlPCMode", "(I)V", (jint) ops_port());
}

JNIEXPORT void JNICALL SP(startPPTControl)(JNIEnv *env, jobject thiz) {
    call_void(env, thiz, "gotoPPTControl", "(I)V", (jint) ops_port());
}

JNIEXPORT void JNICALL SP(startFTPFunction)(JNIEnv *env, jobject thiz) {
    call_void(env, thiz, "startFTPUpload", "(I)V", (jint) ops_port());
}

JNIEXPORT void JNICALL SP(startPictureControl)(JNIEnv *env, jobject thiz) {
    call_void(env, thiz, "startJavaPictureControl", "(I)V", (jint) ops_port());
}

JNIEXPORT void JNICALL SP(setUpLinkFromJNI)(JNIEnv *env, jobject thiz) {
    set_flag(&state.linked, 1);
}

JNIEXPORT void JNICALL SP(pincodeSetupLink)(JNIEnv *env, jobject thiz, jbyteArray pincode) {
    pthread_mutex_lock(&lock);
    state.ops_pincode[0] = '\0';
    if (pincode != NULL) {
        jsize n = (*env)->GetArrayLength(env, pincode);
        if (n > (jsize) sizeof state.ops_pincode - 1) {
            n = (jsize) sizeof state.ops_pincode - 1;
        }
        (*env)->GetByteArrayRegion(env, pincode, 0, n, (jbyte *) state.ops_pincode);
        state.ops_pincode[n] = '\0';
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL SP(setCurrentOpsInfo)(JNIEnv *env, jobject thiz, jstring name, jstring ip,
        jstring pincode, jint port) {
    set_ops_info(env, name, ip, pincode, port);
}

JNIEXPORT void JNICALL SP(clearopsinfodata)(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    state.ops_name[0] = '\0';
    state.ops_ip[0] = '\0';
    state.ops_pincode[0] = '\0';
    state.ops_port = 0;
    pthread_mutex_unlock(&lock);
    clear_sessions();
}

/* ---------------------------------------------------------------------------------------------
 * com.zalmevik.syxs.hiedu.activity.ScreenActivity (its own natives, same library)
 */
#define SA(name) Java_com_zalmevik_syxs_hiedu_activity_ScreenActivity_##name

JNIEXPORT void JNICALL SA(startControlPCMouse)(JNIEnv *env, jobject thiz) {
    /* ScreenActivity has no callback for this mode */
}

JNIEXPORT void JNICALL SA(initNativeObj)(JNIEnv *env, jobject thiz) {
    /* callbacks go to the instance each native method is called on */
}

JNIEXPORT void JNICALL SA(setCurrentOpsInfo)(JNIEnv *env, jobject thiz, jstring type, jstring ip,
        jstring codeMode, jint port) {
    set_ops_info(env, type, ip, codeMode, port);
}

JNIEXPORT void JNICALL SA(setUpLinkFromJNI)(JNIEnv *env, jobject thiz) {
    set_flag(&state.linked, 1);
}

JNIEXPORT void JNICALL SA(startScreenSendTs)(JNIEnv *env, jobject thiz) {
    start_send(env, thiz);
}

JNIEXPORT void JNICALL SA(startScreenReceiveTs)(JNIEnv *env, jobject thiz, jint port) {
    set_flag(&state.receiving, 1);
    call_void(env, thiz, "startScreenRcvActivity", "()V");
}

JNIEXPORT void JNICALL SA(startPPTControl)(JNIEnv *env, jobject thiz) {
    /* ScreenActivity has no callback for this mode */
}

JNIEXPORT void JNICALL SA(stopInstructClient)(JNIEnv *env, jobject thiz) {
    clear_sessions();
}
