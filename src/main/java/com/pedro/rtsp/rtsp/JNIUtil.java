/*
 * Gives access to two native methods from the sender-lib library through one lazily created
 * instance, and converts a byte range to an uppercase hex string.
 */
package com.pedro.rtsp.rtsp;

public class JNIUtil {
    //保证线程读取正确的mJNIUtil的值
    private volatile static JNIUtil mJNIUtil = null;

    private JNIUtil() { }

    public static JNIUtil getInstance() {
        //第一次null检查 性能优化
        if (mJNIUtil == null) {
            synchronized (JNIUtil.class) {
                //第二次null检查
                if (mJNIUtil == null) {
                    mJNIUtil = new JNIUtil();
                }
            }
        }
        return mJNIUtil;
    }

    public native byte[] getPlistData(String pname);

    public native String stringFromJNI();

    //加载库文件，库文件名放在括号中
    static {
        // This runs once when the class is initialized, so the native methods are bound before any
        // instance can call them.
        System.loadLibrary("sender-lib");

    }

     /**
      * byte转换为16进制字符串，把一个byte数组转换成16进制的字符窜
      */
     public String bytes2HexString(byte[] bts, int length) {
         StringBuilder des = new StringBuilder();
         String tmp = null;
         // A zero or negative length gives null, not an empty string.
         if (length <= 0) {
             return null;
         }
         byte[] copy = new byte[length];
         System.arraycopy(bts, 0, copy, 0, length);

         for (int i = 0; i < length; i++) {
             // The & 0xFF turns a signed byte into 0..255. For example, -1 becomes 255, which
             // gives "ff", and 10 gives "a", which is padded to "0a".
             tmp = (Integer.toHexString(copy[i] & 0xFF));
             if (tmp.length() == 1) {
                 des.append("0");
             }
             des.append(tmp);
         }
         // The uppercase step turns "0aff" into "0AFF".
         return des.toString().toUpperCase();
     }
}
