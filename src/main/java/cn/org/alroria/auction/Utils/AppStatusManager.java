/*
 * An eager singleton over one in-memory int. Nothing is saved, so every new process starts again
 * at -1, and setAppStatus accepts any value.
 */
package cn.org.alroria.auction.Utils;

/**
 * Whether the app went through its start screen in this process: -1 until SpActivity (or a push
 * click) sets 1, so a screen restored after the process was killed can tell.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
