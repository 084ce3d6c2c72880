package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;

import java.util.List;

/**
 * Supplies the nursing document type list from DocTourRecordModule, passing the result through
 * rn.d_2.e; one shared instance, created lazily on first getInstance call.
 */
public final class VelteZaTypeListProvider implements rn.b_2<List<VelteZaTypeBean>> {
    public static VelteZaTypeListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<VelteZaTypeBean> provideVelteZaTypeList() {
        return rn.d_2.e(DocTourRecordModule.provideVelteZaTypeList());
    }

    @Override
    public List<VelteZaTypeBean> get() {
        return provideVelteZaTypeList();
    }

    private static final class InstanceHolder {
        private static final VelteZaTypeListProvider INSTANCE = new VelteZaTypeListProvider();
    }
}
