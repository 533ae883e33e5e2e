/*
 * Stand-in: a small replacement for a type of the delegation service's client library, which no
 * registry serves. Only what the instrument element interface names is here.
 */
package org.gridsite.www.namespaces.delegation_2;

/**
 * The checked fault of the delegation operations.
 */
public class DelegationException extends Exception {

    private static final long serialVersionUID = 1L;
}
