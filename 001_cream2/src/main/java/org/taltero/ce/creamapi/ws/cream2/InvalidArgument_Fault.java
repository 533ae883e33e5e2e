/*
 * A checked exception carrying an InvalidArgumentFault detail bean. CREAMSkeleton's
 * invalidArgument helper builds one with the fault description as its message and the matching
 * detail, then returns it to be thrown.
 */
package org.taltero.ce.creamapi.ws.cream2;

public class InvalidArgument_Fault extends Exception{
    
    private static final long serialVersionUID = 1363247525622L;
    
    private org.taltero.ce.creamapi.ws.cream2.types.InvalidArgumentFault faultMessage;

    public InvalidArgument_Fault() {
        super("InvalidArgument_Fault");
    }

    public InvalidArgument_Fault(String s) {
       super(s);
    }
    
    public InvalidArgument_Fault(String s, Throwable ex) {
      super(s, ex);
    }

    public InvalidArgument_Fault(Throwable cause) {
        super(cause);
    }

    /**
     * A later call replaces any earlier detail.
     */
    public void setFaultMessage(org.taltero.ce.creamapi.ws.cream2.types.InvalidArgumentFault msg){
       faultMessage = msg;
    }
    
    public org.taltero.ce.creamapi.ws.cream2.types.InvalidArgumentFault getFaultMessage(){
       return faultMessage;
    }
}
