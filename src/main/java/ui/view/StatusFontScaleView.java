package ui.view;

/**
 * The doctor's score page: the doctor's name, photo, gender, score, comment and favorite counts,
 * and the load-more switch of the comment list.
 */
public interface StatusFontScaleView extends FontScaleView {
    void disableLoadMore();

    void showDoctorName(String name);

    void showScore(String score);

    void showGender(String genderCode);

    void showCommentCount(String commentCount);

    void showDoctorPhoto(String photoUrl);
    void showFavoCount(String favoCount);

    void enableLoadMore();

    void stopLoadingMore();
}
