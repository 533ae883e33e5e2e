/*
 * Groups an InstrumentElementWS binding with public security settings. The one-argument
 * constructor sets securityType to "none" and leaves encrypt and sign false and servicePrincipal
 * null.
 */
package org.zenvenia.cogridcc.ie.utils;

import org.zenvenia.cogridcc.ie.stub.InstrumentElementWS;

public class ConnectionInfo {

    public String securityType;
    public String servicePrincipal;
    public boolean encrypt;
    public boolean sign;
    public InstrumentElementWS binding;

    public ConnectionInfo(InstrumentElementWS binding) {
        this.securityType = "none";
        this.binding = binding;
    }

    public ConnectionInfo(InstrumentElementWS binding, String securityType) {
        this.securityType = securityType;
        this.binding = binding;
    }
}
