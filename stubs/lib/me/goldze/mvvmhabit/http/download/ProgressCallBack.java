/*
 * Stand-in for MVVMHabit's ProgressCallBack (the library is not served by any registry): where
 * DownLoadManager writes a download and what it reports. All methods are called on the main thread.
 */
package me.goldze.mvvmhabit.http.download;

public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    /** The download is written to destFileDir/destFileName (the directory is created if missing). */
    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    /** The whole body has been written; t is the written java.io.File. */
    public abstract void onSuccess(T t);

    /** Bytes written so far and the total length (-1 if the server did not send one). */
    public abstract void progress(long progress, long total);

    /** The request or the write failed; a partly written file is deleted. */
    public abstract void onError(Throwable e);
}
