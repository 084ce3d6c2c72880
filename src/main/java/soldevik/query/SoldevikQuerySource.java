package soldevik.query;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import io.reactivex.Observable;

import java.util.List;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

/**
 * Query source for patient soldevik lists; the annotation tags the query with the name PATIENT.
 */
public interface SoldevikQuerySource {
    @ProviderKey("PATIENT")
    Observable<Reply<List<Soldevik>>> queryPatients(Observable<List<Soldevik>> patients,DynamicKey query, EvictProvider paging);
}
