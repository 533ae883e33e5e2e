/*
 * Stand-in: a small replacement for a type of the delegation service's client library, which no
 * registry serves. Only what the instrument element interface names is here.
 */
package org.gridsite.www.namespaces.delegation_2;

/**
 * The answer of getNewProxyReq. The delegation operations are not served here, so it holds nothing.
 */
public class NewProxyReq {
}
