package presenters;

/**
 * The CA password dialog's presenter: trades the typed PIN for an authorisation.
 */
public interface OauthPresenter {

    void requestAuthCode(String authCode);
}
