package soldevik.query;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import io.reactivex.Observable;

import java.util.List;

import sn.b_2;
import sn.f_2;
import sn.l_2;
import sn.m_2;

/**
 * Query source for patient soldevik lists; the annotation tags the query with the name PATIENT.
 */
public interface SoldevikQuerySource {
    @l_2("PATIENT")
    Observable<m_2<List<Soldevik>>> queryPatients(Observable<List<Soldevik>> patients,b_2 query, f_2 paging);
}
