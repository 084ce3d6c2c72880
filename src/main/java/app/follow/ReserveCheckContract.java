package app.follow;

/**
 * Checks whether the server holds reserve events the doctor has not read yet.
 */
public interface ReserveCheckContract {

    void checkUnreadReserve();
}
