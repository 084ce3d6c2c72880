/*
 * Holds the logged-in user's details in one process-wide object. setSession replaces all seven
 * fields at once, and the getters expose the token, user name, role name, user id and hospital
 * name.
 */
package session;

public class LoginSession {
    private static volatile LoginSession instance;
    private String userName;
    private String userId;
    private String hospitalName;
    private String deptCode;
    private String token;
    private String roleName;
    private String deviceId;

    private LoginSession() {
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists. The second null check inside the lock keeps two threads from each creating one.
     */
    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }
    public void setSession(String userName, String userId, String hospitalName, String deptCode, String token,String roleName,String deviceId) {
        this.userName = userName;
        this.userId = userId;
        this.hospitalName = hospitalName;
        this.deptCode = deptCode;
        this.token = token;
        this.roleName = roleName;
        this.deviceId = deviceId;
    }
    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserId() {
        return userId;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
