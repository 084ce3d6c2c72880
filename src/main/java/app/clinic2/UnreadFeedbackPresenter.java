package app.clinic2;

import app.api2.NurseApiService;
import app.network4.ApiObserver;
import hospital.cache.SecondaryFlagEventPublisher;

import com.drarodor.framework.common.commonbusiness.bean.FeedbackBean;
import com.drarodor.framework.common.commonbusiness.models.GetUnreadFeedbackArgs;

import java.util.List;

/**
 * Sets the shared feedback flag (the "mine" page's unread mark) from the server's unread feedback.
 */
public class UnreadFeedbackPresenter {

    public void checkUnreadFeedback() {
        NurseApiService.getInstance().getUnreadFeedback(new GetUnreadFeedbackArgs()).subscribe(new ApiObserver<List<FeedbackBean>>(false) {
            @Override
            public void onNext(List<FeedbackBean> feedbacks) {
                super.onNext(feedbacks);
                SecondaryFlagEventPublisher.getInstance().setFlag(feedbacks != null && !feedbacks.isEmpty());
            }
        });
    }
}
