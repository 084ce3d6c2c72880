package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

/**
 * Supplies the tour record list by delegating to DocTourRecordModule; the result passes through
 * dagger.internal.Preconditions.checkNotNullFromProvides before being handed out. The single instance is created lazily via InstanceHolder.
 */
public final class TourRecordListProvider implements dagger.internal.Factory<List<TourRecordViewItem>> {
    public static TourRecordListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<TourRecordViewItem> provideTourRecordList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DocTourRecordModule.provideTourRecordList());
    }

    @Override
    public List<TourRecordViewItem> get() {
        return provideTourRecordList();
    }

    private static final class InstanceHolder {
        private static final TourRecordListProvider INSTANCE = new TourRecordListProvider();
    }
}
