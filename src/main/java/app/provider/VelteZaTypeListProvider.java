package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;

import java.util.List;

/**
 * Supplies the nursing document type list from DocTourRecordModule, passing the result through
 * dagger.internal.Preconditions.checkNotNullFromProvides; one shared instance, created lazily on first getInstance call.
 */
public final class VelteZaTypeListProvider implements dagger.internal.Factory<List<VelteZaTypeBean>> {
    public static VelteZaTypeListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<VelteZaTypeBean> provideVelteZaTypeList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DocTourRecordModule.provideVelteZaTypeList());
    }

    @Override
    public List<VelteZaTypeBean> get() {
        return provideVelteZaTypeList();
    }

    private static final class InstanceHolder {
        private static final VelteZaTypeListProvider INSTANCE = new VelteZaTypeListProvider();
    }
}
