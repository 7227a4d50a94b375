/*
 * Wraps a native library, loaded at class initialization, behind one lazily created instance, and
 * converts byte arrays to uppercase hex.
 */
package com.pedro.rtpstreamer.customexample;

public class JNIUtil {
    static {
        System.loadLibrary("sender-lib");
    }
    private static volatile JNIUtil mJNIUtil;
    private JNIUtil(){
    }

    public  static JNIUtil getInstance(){
        // Double-checked locking; volatile makes the constructed instance visible to threads that
        // skip the lock.
        if (mJNIUtil==null){
            synchronized (JNIUtil.class){
                if (mJNIUtil==null){
                    mJNIUtil=new JNIUtil();
                }
            }
        }
        return mJNIUtil;
    }
    public String bytes2HexString(byte[] md5Bytes, int decodedLength) {

        StringBuilder msg = new StringBuilder();
        int length = decodedLength;
        // Zero or negative length returns null, not an empty string.
        if (length <= 0) {
            return null;
        }
        byte[] copyArray = new byte[length];
        System.arraycopy(md5Bytes, 0, copyArray, 0, length);
        for (int i = 0; i < length; i++) {
            // Masking avoids sign extension, so byte -1 gives "ff"; single digits get a leading
            // zero.
            String hexStr =  Integer.toHexString(copyArray[i] & 0xFF);
            if (hexStr.length() == 1) {
                hexStr = '0' + hexStr;
            }
            msg.append(hexStr);
        }
        return msg.toString().toUpperCase();

    }
    public native String stringFromJNI();
    public native byte[] getPlistData(String path);
}
