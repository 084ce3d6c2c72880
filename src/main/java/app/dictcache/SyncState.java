/*
 * Process-wide holder for two directories and for offset, length and capacity counters. It only
 * stores and returns values, so callers must set them before relying on them. getInstance creates
 * the instance lazily on first use.
 */
package app.dictcache;

import java.io.File;

/**
 * 单例，保存两个目录及偏移、长度等状态
 */
public class SyncState {
    private static SyncState instance;

    private File cacheDir;

    private File backupDir;

    private long offset = 0;

    /**
     * Length and capacity read -1 until a setter is called, while offset starts at 0.
     */
    private long length = -1;

    private long capacity = -1;

    public static SyncState getInstance(){
        if(instance == null){
            instance = new SyncState();
        }

        return instance;
    }

    private SyncState(){

    }

    public long getCapacity() {
        return capacity;
    }

    public long getLength() {
        return length;
    }

    public long getOffset() {
        return offset;
    }

    public File getBackupDir() {
        return backupDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setBackupDir(File backupDir) {
        this.backupDir = backupDir;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
