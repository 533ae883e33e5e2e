/*
 * A checked exception carrying a GenericFault detail bean next to its message or cause. The
 * constructors leave the bean null, so a thrower sets it with setFaultMessage before throwing.
 */
package org.taltero.ce.creamapi.ws.cream2;

public class Generic_Fault extends Exception{
    
    private static final long serialVersionUID = 1363247525659L;
    
    private org.taltero.ce.creamapi.ws.cream2.types.GenericFault faultMessage;

    public Generic_Fault() {
        super("Generic_Fault");
    }

    public Generic_Fault(String s) {
       super(s);
    }
    
    public Generic_Fault(String s, Throwable ex) {
      super(s, ex);
    }

    public Generic_Fault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(org.taltero.ce.creamapi.ws.cream2.types.GenericFault msg){
       faultMessage = msg;
    }
    
    /**
     * Returns null when no detail was set.
     */
    public org.taltero.ce.creamapi.ws.cream2.types.GenericFault getFaultMessage(){
       return faultMessage;
    }
}
