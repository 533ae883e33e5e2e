/*
 * Stand-in: a small replacement for a type of the delegation service's client library, which no
 * registry serves. Only what the instrument element interface names is here.
 */
package org.gridsite.www.namespaces.delegation_2;

/**
 * The answer of getNewProxyReq: a delegation id and the proxy request that goes with it.
 */
public class NewProxyReq {

    private String delegationID;

    private String proxyRequest;

    public String getDelegationID() {
        return delegationID;
    }

    public void setDelegationID(String delegationID) {
        this.delegationID = delegationID;
    }

    public String getProxyRequest() {
        return proxyRequest;
    }

    public void setProxyRequest(String proxyRequest) {
        this.proxyRequest = proxyRequest;
    }
}
