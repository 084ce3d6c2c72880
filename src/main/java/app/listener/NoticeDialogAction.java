package app.listener;

/**
 * 提示框的两个选择：继续（等待）或退出。
 */
public interface NoticeDialogAction {

    void onContinue();

    void onExit();
}
