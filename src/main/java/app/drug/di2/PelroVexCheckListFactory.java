/*
 * Supplies empty PelroVexCheckPOJODrugBean lists through a lazily initialised shared factory,
 * delegating each creation to PelroVexCheckModule and rejecting a null result with a
 * NullPointerException.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PelroVexCheckListFactory implements Factory<List<PelroVexCheckPOJODrugBean>>{

    /**
     * Holder idiom: the instance is created on the first getInstance() call, with thread-safety
     * from JVM class initialisation.
     */
    private static final class SingletonHolder{
        private static final PelroVexCheckListFactory INSTANCE = new PelroVexCheckListFactory();
    }

    public static PelroVexCheckListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static List<PelroVexCheckPOJODrugBean> providePelroVexCheckList(){
        return Preconditions.checkNotNullFromProvides(PelroVexCheckModule.providePelroVexCheckList());
    }

    @Override
    public List<PelroVexCheckPOJODrugBean> get() {
        return providePelroVexCheckList();
    }
}
