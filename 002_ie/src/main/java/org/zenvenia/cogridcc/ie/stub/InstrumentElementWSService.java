/*
 * Declares the JAX-RPC Service that hands out InstrumentElementWS proxies, either at its own
 * stored address or at a given URL.
 */
package org.zenvenia.cogridcc.ie.stub;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface InstrumentElementWSService extends Service {

    public String getIEServiceAddress();

    public InstrumentElementWS getIEService() throws ServiceException;

    public InstrumentElementWS getIEService(URL portAddress) throws ServiceException;
}
