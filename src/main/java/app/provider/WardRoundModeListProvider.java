package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import java.util.List;

/**
 * Supplies the ward round mode list from WardRoundModule, passing the result through dagger.internal.Preconditions.checkNotNullFromProvides; one
 * shared instance, created lazily on first getInstance call.
 */
public final class WardRoundModeListProvider implements dagger.internal.Factory<List<WardRoundMode>> {
    public static WardRoundModeListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<WardRoundMode> provideWardRoundModeList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WardRoundModule.provideWardRoundModeList());
    }

    @Override
    public List<WardRoundMode> get() {
        return provideWardRoundModeList();
    }

    private static final class InstanceHolder {
        private static final WardRoundModeListProvider INSTANCE = new WardRoundModeListProvider();
    }
}
