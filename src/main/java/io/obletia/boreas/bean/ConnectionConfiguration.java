/*
 * Holds a broker URL and credentials, filled through chained setters that each return this; all
 * three fields are marked not-null for Bean Validation.
 */
package io.obletia.boreas.bean;

import javax.validation.constraints.NotNull;

public class ConnectionConfiguration extends BaseBean{

    @NotNull
    private String brokerURL;
    @NotNull
    private String username;
    @NotNull
    private String password;

    public String getBrokerURL() {
        return brokerURL;
    }

    /**
     * No format check is made here, so the URL string is stored exactly as given.
     */
    public ConnectionConfiguration setBrokerURL(String brokerURL) {
        this.brokerURL = brokerURL;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public ConnectionConfiguration setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password is stored as a plain String and the getter returns it unchanged.
     */
    public ConnectionConfiguration setPassword(String password) {
        this.password = password;
        return this;
    }
}
