/*
 * A checked exception pairing a message or cause with an OperationNotSupportedFault detail bean.
 * CREAMSkeleton's jobResume and jobSuspend declare it among their faults, so callers of those two
 * methods must handle it.
 */
package org.taltero.ce.creamapi.ws.cream2;

public class OperationNotSupported_Fault extends Exception{
    
    private static final long serialVersionUID = 1363247525652L;
    
    private org.taltero.ce.creamapi.ws.cream2.types.OperationNotSupportedFault faultMessage;

    public OperationNotSupported_Fault() {
        super("OperationNotSupported_Fault");
    }

    public OperationNotSupported_Fault(String s) {
       super(s);
    }
    
    public OperationNotSupported_Fault(String s, Throwable ex) {
      super(s, ex);
    }

    public OperationNotSupported_Fault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(org.taltero.ce.creamapi.ws.cream2.types.OperationNotSupportedFault msg){
       faultMessage = msg;
    }
    
    public org.taltero.ce.creamapi.ws.cream2.types.OperationNotSupportedFault getFaultMessage(){
       // Null until setFaultMessage is called, since no constructor sets it.
       return faultMessage;
    }
}
