/*
 * A checked exception carrying a JobSubmissionDisabledFault detail bean. CREAMSkeleton.jobRegister
 * throws one, with message and detail both set, whenever submissions were switched off through
 * acceptNewJobSubmissions(false). It does so before any job description is checked.
 */
package org.taltero.ce.creamapi.ws.cream2;

public class JobSubmissionDisabled_Fault extends Exception{
    
    private static final long serialVersionUID = 1363247525646L;
    
    private org.taltero.ce.creamapi.ws.cream2.types.JobSubmissionDisabledFault faultMessage;

    public JobSubmissionDisabled_Fault() {
        // The default message is the class name.
        super("JobSubmissionDisabled_Fault");
    }

    public JobSubmissionDisabled_Fault(String s) {
       super(s);
    }
    
    public JobSubmissionDisabled_Fault(String s, Throwable ex) {
      super(s, ex);
    }

    public JobSubmissionDisabled_Fault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(org.taltero.ce.creamapi.ws.cream2.types.JobSubmissionDisabledFault msg){
       faultMessage = msg;
    }
    
    public org.taltero.ce.creamapi.ws.cream2.types.JobSubmissionDisabledFault getFaultMessage(){
       return faultMessage;
    }
}
