/*
 * Stands in for libsender-lib.so, the classroom box's native helper library loaded by
 * com.pedro.rtpstreamer.customexample.JNIUtil and com.pedro.rtsp.rtsp.JNIUtil
 * (System.loadLibrary("sender-lib")). Built for the host JVM so the classes load under Robolectric.
 * stringFromJNI answers a short fixed string; getPlistData returns the bytes of the file at the
 * given path, or null when it cannot be read.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring string_from_jni(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "sender-lib");
}

static jbyteArray plist_data(JNIEnv *env, jstring path) {
    if (path == NULL) {
        return NULL;
    }
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    if (p == NULL) {
        return NULL;
    }
    FILE *f = fopen(p, "rb");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (f == NULL) {
        return NULL;
    }
    size_t cap = 4096, len = 0, n;
    char *buf = malloc(cap);
    while (buf != NULL && (n = fread(buf + len, 1, cap - len, f)) > 0) {
        len += n;
        if (len == cap) {
            char *bigger = realloc(buf, cap * 2);
            if (bigger == NULL) {
                free(buf);
                buf = NULL;
                break;
            }
            buf = bigger;
            cap *= 2;
        }
    }
    int failed = buf == NULL || ferror(f);
    fclose(f);
    if (failed) {
        free(buf);
        return NULL;
    }
    jbyteArray out = (*env)->NewByteArray(env, (jsize) len);
    if (out != NULL) {
        (*env)->SetByteArrayRegion(env, out, 0, (jsize) len, (const jbyte *) buf);
    }
    free(buf);
    return out;
}

JNIEXPORT jstring JNICALL
Java_com_pedro_rtpstreamer_customexample_JNIUtil_stringFromJNI(JNIEnv *env, jobject thiz) {
    return string_from_jni(env);
}

JNIEXPORT jbyteArray JNICALL
Java_com_pedro_rtpstreamer_customexample_JNIUtil_getPlistData(JNIEnv *env, jobject thiz, jstring path) {
    return plist_data(env, path);
}

JNIEXPORT jstring JNICALL
Java_com_pedro_rtsp_rtsp_JNIUtil_stringFromJNI(JNIEnv *env, jobject thiz) {
    return string_from_jni(env);
}

JNIEXPORT jbyteArray JNICALL
Java_com_pedro_rtsp_rtsp_JNIUtil_getPlistData(JNIEnv *env, jobject thiz, jstring path) {
    return plist_data(env, path);
}
