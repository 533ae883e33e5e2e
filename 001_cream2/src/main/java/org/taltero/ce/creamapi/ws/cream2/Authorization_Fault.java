/*
 * A checked exception that pairs a message and optional cause with an AuthorizationFault detail
 * bean. The bean is attached after construction through setFaultMessage and read back with
 * getFaultMessage.
 */
package org.taltero.ce.creamapi.ws.cream2;

public class Authorization_Fault extends Exception{
    
    private static final long serialVersionUID = 1363247525630L;
    
    private org.taltero.ce.creamapi.ws.cream2.types.AuthorizationFault faultMessage;

    public Authorization_Fault() {
        // Without an argument, the message is the class name itself.
        super("Authorization_Fault");
    }

    public Authorization_Fault(String s) {
       super(s);
    }
    
    public Authorization_Fault(String s, Throwable ex) {
      super(s, ex);
    }

    public Authorization_Fault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(org.taltero.ce.creamapi.ws.cream2.types.AuthorizationFault msg){
       faultMessage = msg;
    }
    
    public org.taltero.ce.creamapi.ws.cream2.types.AuthorizationFault getFaultMessage(){
       return faultMessage;
    }
}
