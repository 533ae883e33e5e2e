/*
 * Receives SOAP requests, runs the matching operation on a CREAMSkeletonInterface implementation
 * and builds the SOAP reply. invokeBusinessLogic picks a branch by the dispatched operation's
 * local name. It parses the first body element into a request bean with fromOM, unpacks the bean's
 * fields with accessor overloads chosen by request type, and calls the skeleton. It then wraps the
 * returned value in a response bean and serializes it into a fresh envelope with a toEnvelope
 * overload. Operations without a result reply with an empty default envelope. The five declared
 * skeleton fault types become AxisFaults with a serialized detail, and every other exception goes
 * through AxisFault.makeFault.
 */
package org.taltero.ce.creamapi.ws.cream2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.databinding.ADBException;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.receivers.AbstractInOutMessageReceiver;
import org.apache.axis2.util.JavaUtils;
import org.taltero.ce.creamapi.ws.cream2.types.AcceptNewJobSubmissions;
import org.taltero.ce.creamapi.ws.cream2.types.AuthorizationFault;
import org.taltero.ce.creamapi.ws.cream2.types.CommandResult;
import org.taltero.ce.creamapi.ws.cream2.types.DeleteLeaseRequest;
import org.taltero.ce.creamapi.ws.cream2.types.Event;
import org.taltero.ce.creamapi.ws.cream2.types.GenericFault;
import org.taltero.ce.creamapi.ws.cream2.types.GetLeaseListResponse;
import org.taltero.ce.creamapi.ws.cream2.types.GetLeaseRequest;
import org.taltero.ce.creamapi.ws.cream2.types.GetLeaseResponse;
import org.taltero.ce.creamapi.ws.cream2.types.IceId;
import org.taltero.ce.creamapi.ws.cream2.types.InvalidArgumentFault;
import org.taltero.ce.creamapi.ws.cream2.types.JobCancelRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobCancelResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobDescription;
import org.taltero.ce.creamapi.ws.cream2.types.JobFilter;
import org.taltero.ce.creamapi.ws.cream2.types.JobId;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobListResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobPurgeRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobPurgeResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobResumeRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobResumeResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobSetLeaseIdRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobSetLeaseIdResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobStartRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobStartResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusResponse;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobSubmissionDisabledFault;
import org.taltero.ce.creamapi.ws.cream2.types.JobSuspendRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobSuspendResponse;
import org.taltero.ce.creamapi.ws.cream2.types.Lease;
import org.taltero.ce.creamapi.ws.cream2.types.OperationNotSupportedFault;
import org.taltero.ce.creamapi.ws.cream2.types.Property;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventRequest;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventResult;
import org.taltero.ce.creamapi.ws.cream2.types.Result;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfo;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfoRequest;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfoResponse;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceMessage;
import org.taltero.ce.creamapi.ws.cream2.types.SetLeaseRequest;
import org.taltero.ce.creamapi.ws.cream2.types.SetLeaseResponse;

/**
 *  CREAMMessageReceiverInOut message receiver
 */
public class CREAMMessageReceiverInOut extends AbstractInOutMessageReceiver {



	/**
	 * Called once per incoming request with the request context and the reply context. The only
	 * output is the envelope placed on newMsgContext, or a thrown AxisFault. The class keeps no
	 * fields, so nothing carries over between calls and all state lives in these two contexts.
	 */
	public void invokeBusinessLogic(MessageContext msgContext, MessageContext newMsgContext) throws AxisFault {

		// One try covers operation lookup, parsing, the skeleton call and serialization. A failure
		// at any step therefore ends in a catch clause before setEnvelope runs. Even the AxisFault
		// for a missing operation and the "method not found" RuntimeException are raised inside
		// it.
		try {

			// get the implementation class for the Web Service
			Object obj = getTheImplementationObject(msgContext);

            // If the configured implementation does not implement CREAMSkeletonInterface, this
            // cast throws ClassCastException. That falls to the final catch and reaches the caller
            // as an AxisFault.
            CREAMSkeletonInterface skel = (CREAMSkeletonInterface)obj;
			//Out Envelop
			SOAPEnvelope envelope = null;
	        //Find the axisOperation that has been set by the Dispatch phase.
	        AxisOperation op = msgContext.getOperationContext().getAxisOperation();
	        // A null operation means dispatch matched nothing. The AxisFault thrown here is an
	        // Exception, so it leaves through the final catch clause and AxisFault.makeFault
	        // rather than propagating directly.
	        if (op == null) {
	            throw new AxisFault("Operation is not located, if this is doclit style the SOAP-ACTION should specified via the SOAP Action to use the RawXMLProvider");
	        }

	        // Assigned inside the condition below, so the local part is converted to a Java
	        // identifier once and checked for null in the same expression.
	        java.lang.String methodName;
	        // If the operation has no QName, or the conversion yields null, no branch runs and
	        // setEnvelope is skipped. The method then returns normally with no reply envelope set.
	        // Otherwise the identifier is compared, case-sensitively and in order, against the
	        // seventeen operation names below.
	        if((op.getName() != null) && ((methodName = JavaUtils.xmlNameToJavaIdentifier(op.getName().getLocalPart())) != null)){

            // deleteLease takes the lease identifier string held by DeleteLeaseRequest and returns
            // nothing, so its reply is an empty default envelope.
            if("deleteLease".equals(methodName)){
                
                // The first child element of the SOAP body is the whole request payload. fromOM
                // picks its parser from the class argument, so the cast always sees an instance of
                // that class. A namespace map of the envelope is built for each parse.
                DeleteLeaseRequest wrappedParam =
                                                             (DeleteLeaseRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                DeleteLeaseRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                        // The skeleton runs before any reply is built. If it throws, no envelope
                        // exists and the exception is routed to the catch clauses.
                        skel.deleteLease(
                        getDeleteLeaseRequest(wrappedParam)
                            );
                    // With nothing to return, the single-argument toEnvelope overload supplies the
                    // factory's default envelope with an empty body.
                    envelope = toEnvelope(getSOAPFactory(msgContext));
                
            } else 

            if("jobResume".equals(methodName)){
                
                // jobResume takes the six job filter fields nested in the request and returns a
                // Result array. That array is placed in a CommandResult inside a
                // JobResumeResponse.
                JobResumeResponse jobResumeResponse195 = null;
	                        // Because wrappedParam is declared as JobResumeRequest, the compiler
	                        // picks the JobResumeRequest overloads of getJobId, getStatus and the
	                        // other accessors. A new operation needs its own set of overloads to
	                        // be called the same way.
	                        JobResumeRequest wrappedParam =
                                                             (JobResumeRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobResumeRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // Java evaluates arguments left to right, so the nested filter is
                                // read six times before the skeleton runs. fromDate and toDate are
                                // both Calendar, and delegationId and leaseId are both String.
                                // Swapping either pair would still compile and would silently
                                // change the call.
                                jobResumeResponse195 =
                                                   wrapJobResumeResponseResult(
                                                    skel.jobResume(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // Serializes the response bean into a new default envelope from the
	                    // request's SOAP factory. The body's element name comes from
	                    // JobResumeResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobResumeResponse195, false, new QName("http://taltero.org/2007/11/ce/cream","jobResume"));
                
            } else 

            if("jobSetLeaseId".equals(methodName)){
                
                // jobSetLeaseId reads its two arguments, the new lease id and a JobFilter, from
                // the top level of JobSetLeaseIdRequest rather than from a nested bean. It returns
                // a Result array that is wrapped like the job command replies.
                JobSetLeaseIdResponse jobSetLeaseIdResponse200 = null;
	                        // The static type JobSetLeaseIdRequest selects getNewLeaseId and
	                        // getJobFilter, which exist only for this request class.
	                        JobSetLeaseIdRequest wrappedParam =
                                                             (JobSetLeaseIdRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobSetLeaseIdRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The Result array becomes the result list of a new CommandResult,
                                // held as the single payload of a JobSetLeaseIdResponse.
                                jobSetLeaseIdResponse200 =
                                                   wrapJobSetLeaseIdResponseResult(
                                                    skel.jobSetLeaseId(
                                                        getNewLeaseId(wrappedParam), getJobFilter(wrappedParam))
                                                        );
                                    
	                    // The reply body carries one element named after
	                    // JobSetLeaseIdResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobSetLeaseIdResponse200, false, new QName("http://taltero.org/2007/11/ce/cream","jobSetLeaseId"));
                
            } else 

            if("setLease".equals(methodName)){
                
                // setLease reads lease id and lease time from the Lease nested in the request and
                // gets a Lease back. wrapsetLease places that Lease in a SetLeaseResponse.
                SetLeaseResponse setLeaseResponse205 = null;
	                        // SetLeaseRequest selects the getLeaseId overload that reads through
	                        // getSetLeaseRequest, not the one that reads a job filter.
	                        SetLeaseRequest wrappedParam =
                                                             (SetLeaseRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                SetLeaseRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The Lease returned by the skeleton is set directly as the
                                // response payload, so what the reply shows is whatever the
                                // skeleton filled in.
                                setLeaseResponse205 =
                                                   wrapsetLease(
                                                    skel.setLease(
                                                        getLeaseId(wrappedParam), getLeaseTime(wrappedParam))
                                                        );
                                    
	                    // The body element is named by SetLeaseResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),setLeaseResponse205, false, new QName("http://taltero.org/2007/11/ce/cream","setLease"));
                
            } else 

            if("acceptNewJobSubmissions".equals(methodName)){
                
                // AcceptNewJobSubmissions carries one boolean, which is passed straight to the
                // skeleton. Like deleteLease, the operation returns nothing.
                AcceptNewJobSubmissions wrappedParam =
                                                             (AcceptNewJobSubmissions)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                AcceptNewJobSubmissions.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                        // Called for its effect only. If no exception is thrown, the empty reply
                        // below confirms the call.
                        skel.acceptNewJobSubmissions(
                        getAcceptNewJobSubmissions(wrappedParam)
                            );
                    // An empty default envelope is the whole reply for this operation.
                    envelope = toEnvelope(getSOAPFactory(msgContext));
                
            } else 

            if("jobSuspend".equals(methodName)){
                
                // jobSuspend follows the same path as jobResume: six filter fields in, a Result
                // array out, wrapped in a CommandResult inside a JobSuspendResponse.
                JobSuspendResponse jobSuspendResponse218 = null;
	                        // The static type JobSuspendRequest routes the accessor calls to the
	                        // overloads that read through getJobSuspendRequest.
	                        JobSuspendRequest wrappedParam =
                                                             (JobSuspendRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobSuspendRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The argument order must match the skeleton's parameter order:
                                // ids, statuses, from date, to date, delegation id, lease id.
                                jobSuspendResponse218 =
                                                   wrapJobSuspendResponseResult(
                                                    skel.jobSuspend(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The serialized JobSuspendResponse is the only body child of the reply.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobSuspendResponse218, false, new QName("http://taltero.org/2007/11/ce/cream","jobSuspend"));
                
            } else 

            if("getLease".equals(methodName)){
                
                // getLease sends the lease id string held by GetLeaseRequest and gets a Lease
                // back. wrapgetLease puts that Lease in a GetLeaseResponse.
                GetLeaseResponse getLeaseResponse222 = null;
	                        // GetLeaseRequest wraps a single string, read by getGetLeaseRequest.
	                        GetLeaseRequest wrappedParam =
                                                             (GetLeaseRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                GetLeaseRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // No field of the returned Lease is checked here; whatever the
                                // skeleton sets is serialized.
                                getLeaseResponse222 =
                                                   wrapgetLease(
                                                    skel.getLease(
                                                        getGetLeaseRequest(wrappedParam))
                                                        );
                                    
	                    // The body element is named by GetLeaseResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),getLeaseResponse222, false, new QName("http://taltero.org/2007/11/ce/cream","getLease"));
                
            } else 

            if("jobList".equals(methodName)){
                
                // jobList takes no arguments, so the request body is neither parsed nor read. The
                // returned JobId array becomes the result of a JobListResponse.
                JobListResponse jobListResponse226 = null;
	                        
                                // skel.jobList is called with no input from the message, so every
                                // request dispatched to jobList gets the same call.
                                jobListResponse226 =
                                                   wrapJobListResponseResult(
                                                    skel.jobList(
                                                        )
                                                        );
                                    
	                    // The JobListResponse holds the JobId array directly, with no
	                    // CommandResult layer.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobListResponse226, false, new QName("http://taltero.org/2007/11/ce/cream","jobList"));
                
            } else 

            if("jobRegister".equals(methodName)){
                
                // jobRegister passes the JobDescription array from the request and returns a
                // JobRegisterResult array. That array is set directly as the response's result.
                JobRegisterResponse jobRegisterResponse231 = null;
	                        // JobRegisterRequest holds the description array at its top level,
	                        // read by getJobDescriptionList.
	                        JobRegisterRequest wrappedParam =
                                                             (JobRegisterRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobRegisterRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // Each element of the returned array is serialized as part of
                                // JobRegisterResponse; an empty array gives a response with no
                                // results.
                                jobRegisterResponse231 =
                                                   wrapJobRegisterResponseResult(
                                                    skel.jobRegister(
                                                        getJobDescriptionList(wrappedParam))
                                                        );
                                    
	                    // The body element is named by JobRegisterResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobRegisterResponse231, false, new QName("http://taltero.org/2007/11/ce/cream","jobRegister"));
                
            } else 

            if("jobStart".equals(methodName)){
                
                // jobStart follows the job command pattern: the six filter fields nested in
                // JobStartRequest go in, and a Result array comes back inside a CommandResult.
                JobStartResponse jobStartResponse240 = null;
	                        // The static type JobStartRequest selects the accessor overloads that
	                        // read through getJobStartRequest.
	                        JobStartRequest wrappedParam =
                                                             (JobStartRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobStartRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // Calendar and String arguments come in pairs of the same type, so
                                // their order must be kept exactly as written.
                                jobStartResponse240 =
                                                   wrapJobStartResponseResult(
                                                    skel.jobStart(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The reply body holds one JobStartResponse element.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobStartResponse240, false, new QName("http://taltero.org/2007/11/ce/cream","jobStart"));
                
            } else 

            if("jobStatus".equals(methodName)){
                
                // jobStatus reads the same six filter fields as the job commands. It returns a
                // JobStatusResult array, set directly on JobStatusResponse without a
                // CommandResult.
                JobStatusResponse jobStatusResponse249 = null;
	                        // The static type JobStatusRequest selects the accessor overloads that
	                        // read through getJobStatusRequest.
	                        JobStatusRequest wrappedParam =
                                                             (JobStatusRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobStatusRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // wrapJobStatusResponseResult takes a JobStatusResult array, not a
                                // Result array, so this branch's result type differs from the
                                // command operations.
                                jobStatusResponse249 =
                                                   wrapJobStatusResponseResult(
                                                    skel.jobStatus(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The body element is named by JobStatusResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobStatusResponse249, false, new QName("http://taltero.org/2007/11/ce/cream","jobStatus"));
                
            } else 

            if("queryEvent".equals(methodName)){
                
                // queryEvent is the only branch whose skeleton result is sent without a wrap step;
                // the QueryEventResult is serialized as returned. Its eight arguments are read
                // from top-level fields of QueryEventRequest.
                QueryEventResult queryEventResult261 = null;
	                        // QueryEventRequest selects the getFromDate and getToDate overloads
	                        // that read top-level fields, unlike the job requests' nested filter.
	                        QueryEventRequest wrappedParam =
                                                             (QueryEventRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                QueryEventRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The order is from event id, to event id, from date, to date,
                                // event type, maximum result size, verbosity level, properties.
                                // The two String ids, the two Calendars and the two ints could
                                // each be swapped without a compile error.
                                queryEventResult261 =
                                                   skel.queryEvent(
                                                        getFromEventId(wrappedParam), getToEventId(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getEventType(wrappedParam), getMaxQueryEventResultSize(wrappedParam), getVerbosityLevel(wrappedParam), getProperty(wrappedParam))
                                                        ;
                                    
	                    // The QueryEventResult bean is written under its own MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),queryEventResult261, false, new QName("http://taltero.org/2007/11/ce/cream","queryEvent"));
                
            } else 

            if("jobCancel".equals(methodName)){
                
                // jobCancel follows the job command pattern: six filter fields nested in
                // JobCancelRequest go in, and a Result array comes back inside a CommandResult.
                JobCancelResponse jobCancelResponse272 = null;
	                        // The static type JobCancelRequest selects the accessor overloads that
	                        // read through getJobCancelRequest.
	                        JobCancelRequest wrappedParam =
                                                             (JobCancelRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobCancelRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // Keeping the argument order exact matters here too, since
                                // adjacent same-typed parameters would accept swapped values.
                                jobCancelResponse272 =
                                                   wrapJobCancelResponseResult(
                                                    skel.jobCancel(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The body element is named by JobCancelResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobCancelResponse272, false, new QName("http://taltero.org/2007/11/ce/cream","jobCancel"));
                
            } else 

            if("jobPurge".equals(methodName)){
                
                // jobPurge follows the job command pattern, with the filter nested in
                // JobPurgeRequest and a Result array wrapped in a CommandResult.
                JobPurgeResponse jobPurgeResponse281 = null;
	                        // The static type JobPurgeRequest selects the accessor overloads that
	                        // read through getJobPurgeRequest.
	                        JobPurgeRequest wrappedParam =
                                                             (JobPurgeRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobPurgeRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The Result array goes into a new CommandResult held by a new
                                // JobPurgeResponse.
                                jobPurgeResponse281 =
                                                   wrapJobPurgeResponseResult(
                                                    skel.jobPurge(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The reply body holds one JobPurgeResponse element.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobPurgeResponse281, false, new QName("http://taltero.org/2007/11/ce/cream","jobPurge"));
                
            } else 

            if("getLeaseList".equals(methodName)){
                
                // getLeaseList takes no arguments, so the body is not parsed. The returned Lease
                // array is set directly as the result of a GetLeaseListResponse.
                GetLeaseListResponse getLeaseListResponse284 = null;
	                        
                                // The skeleton's Lease array is passed on as returned; this branch
                                // neither counts nor checks it.
                                getLeaseListResponse284 =
                                                   wrapGetLeaseListResponseResult(
                                                    skel.getLeaseList(
                                                        )
                                                        );
                                    
	                    // The body element is named by GetLeaseListResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),getLeaseListResponse284, false, new QName("http://taltero.org/2007/11/ce/cream","getLeaseList"));
                
            } else 

            if("getServiceInfo".equals(methodName)){
                
                // getServiceInfo passes the single int held by ServiceInfoRequest and gets a
                // ServiceInfo back. wrapgetServiceInfo places that ServiceInfo in a
                // ServiceInfoResponse.
                ServiceInfoResponse serviceInfoResponse288 = null;
	                        // ServiceInfoRequest wraps one int, read by getServiceInfoRequest.
	                        ServiceInfoRequest wrappedParam =
                                                             (ServiceInfoRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                ServiceInfoRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // The whole ServiceInfo returned by the skeleton becomes the
                                // response payload. The single-field wrap helpers below are not
                                // involved in this path.
                                serviceInfoResponse288 =
                                                   wrapgetServiceInfo(
                                                    skel.getServiceInfo(
                                                        getServiceInfoRequest(wrappedParam))
                                                        )
                                                        ;
                                    
	                    // The body element is named by ServiceInfoResponse.MY_QNAME.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),serviceInfoResponse288, false, new QName("http://taltero.org/2007/11/ce/cream","getServiceInfo"));
                
            } else 

            if("jobInfo".equals(methodName)){
                
                // jobInfo reads the six filter fields nested in JobInfoRequest. It returns a
                // JobInfoResult array, set directly on JobInfoResponse.
                JobInfoResponse jobInfoResponse304 = null;
	                        // The static type JobInfoRequest selects the accessor overloads that
	                        // read through getJobInfoRequest.
	                        JobInfoRequest wrappedParam =
                                                             (JobInfoRequest)fromOM(
                                msgContext.getEnvelope().getBody().getFirstElement(),
                                JobInfoRequest.class,
                                getEnvelopeNamespaces(msgContext.getEnvelope()));
                                
                                // Like jobStatus, this result is a typed array that goes straight
                                // into the response without a CommandResult layer.
                                jobInfoResponse304 =
                                                   wrapJobInfoResponseResult(
                                                    skel.jobInfo(
                                                        getJobId(wrappedParam), getStatus(wrappedParam), getFromDate(wrappedParam), getToDate(wrappedParam), getDelegationId(wrappedParam), getLeaseId(wrappedParam))
                                                        );
                                    
	                    // The reply body holds one JobInfoResponse element.
	                    envelope = toEnvelope(getSOAPFactory(msgContext),jobInfoResponse304, false, new QName("http://taltero.org/2007/11/ce/cream","jobInfo"));
                
            } else 
            {
                // Any identifier not matched above lands here. The final catch converts this
                // RuntimeException into an AxisFault.
                throw new java.lang.RuntimeException("method not found");
            }

	        // Reached only after a branch has assigned envelope. Placing it on newMsgContext is
	        // what makes it the reply.
	        newMsgContext.setEnvelope(envelope);
            }
        
        } catch (InvalidArgument_Fault e) {
            // The fault name is recorded on the incoming context, not on newMsgContext, before the
            // AxisFault is built.
            msgContext.setProperty("faultName","InvalidArgumentFault");
            // createAxisFault carries over the message and the exception's own cause, not the
            // exception object itself.
            AxisFault f = createAxisFault(e);
            // If the exception holds a fault bean, it is serialized with the toOM overload for its
            // type and attached as the fault detail. A null bean leaves the fault without detail.
            if (e.getFaultMessage() != null){
                f.setDetail(toOM(e.getFaultMessage(),false));
            }
            // Rethrowing ends the call, and newMsgContext never receives an envelope on this path.
            throw f;
        }
             catch (Authorization_Fault e) {
            // Same handling as the clause above, recording AuthorizationFault as the fault name.
            msgContext.setProperty("faultName","AuthorizationFault");
            AxisFault f = createAxisFault(e);
            // The detail element is built only when the fault bean is present.
            if (e.getFaultMessage() != null){
                f.setDetail(toOM(e.getFaultMessage(),false));
            }
            throw f;
        }
             catch (JobSubmissionDisabled_Fault e) {
            // Recorded as JobSubmissionDisabledFault. The rest follows the same steps as the other
            // declared faults.
            msgContext.setProperty("faultName","JobSubmissionDisabledFault");
            AxisFault f = createAxisFault(e);
            // A null fault bean gives an AxisFault with message and cause only.
            if (e.getFaultMessage() != null){
                f.setDetail(toOM(e.getFaultMessage(),false));
            }
            throw f;
        }
             catch (OperationNotSupported_Fault e) {
            // Recorded as OperationNotSupportedFault before the fault is built.
            msgContext.setProperty("faultName","OperationNotSupportedFault");
            AxisFault f = createAxisFault(e);
            // The detail, when present, is a standalone element from the default OM factory.
            if (e.getFaultMessage() != null){
                f.setDetail(toOM(e.getFaultMessage(),false));
            }
            throw f;
        }
             catch (Generic_Fault e) {
            // Recorded as GenericFault. This clause is checked after the four more specific fault
            // types above.
            msgContext.setProperty("faultName","GenericFault");
            AxisFault f = createAxisFault(e);
            // The detail is attached only for a non-null fault bean, as in the other clauses.
            if (e.getFaultMessage() != null){
                f.setDetail(toOM(e.getFaultMessage(),false));
            }
            throw f;
        }
             catch (java.lang.Exception e) {
            // Everything else becomes an AxisFault here with no faultName property. That includes
            // the skeleton's runtime exceptions, the wrapped parse errors from fromOM, the
            // ClassCastException from the cast and the "method not found" error.
            throw AxisFault.makeFault(e);
        }
        
    }


                    /**
                     * Serializes a DeleteLeaseRequest into a standalone element named
                     * DeleteLeaseRequest.MY_QNAME. It uses the default OM factory rather than a
                     * SOAP factory, so the element belongs to no envelope.
                     */
                    private OMElement toOM(DeleteLeaseRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(DeleteLeaseRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                // The bean reports serialization problems as ADBException;
                                // makeFault turns them into the AxisFault this method declares.
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Turns an AuthorizationFault bean into an element under its MY_QNAME. That is
                     * the form the catch clauses attach as fault detail.
                     */
                    private OMElement toOM(AuthorizationFault param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(AuthorizationFault.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Turns a GenericFault bean into a detail-ready element under
                     * GenericFault.MY_QNAME, using the default OM factory.
                     */
                    private OMElement toOM(GenericFault param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(GenericFault.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Turns an InvalidArgumentFault bean into an element under its MY_QNAME. A
                     * serialization error becomes an AxisFault.
                     */
                    private OMElement toOM(InvalidArgumentFault param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(InvalidArgumentFault.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobResumeRequest under its MY_QNAME into a free-standing OM
                     * element.
                     */
                    private OMElement toOM(JobResumeRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobResumeRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobResumeResponse as a free-standing element. toEnvelope does
                     * the same for the reply but with the SOAP factory.
                     */
                    private OMElement toOM(JobResumeResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobResumeResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Turns an OperationNotSupportedFault bean into an element under its MY_QNAME,
                     * suitable as fault detail.
                     */
                    private OMElement toOM(OperationNotSupportedFault param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(OperationNotSupportedFault.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobSetLeaseIdRequest under its MY_QNAME with the default OM
                     * factory.
                     */
                    private OMElement toOM(JobSetLeaseIdRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobSetLeaseIdRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobSetLeaseIdResponse as a standalone element under its
                     * MY_QNAME.
                     */
                    private OMElement toOM(JobSetLeaseIdResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobSetLeaseIdResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a SetLeaseRequest under its MY_QNAME. An ADBException becomes an
                     * AxisFault.
                     */
                    private OMElement toOM(SetLeaseRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(SetLeaseRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a SetLeaseResponse as a standalone element named by its MY_QNAME.
                     */
                    private OMElement toOM(SetLeaseResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(SetLeaseResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes an AcceptNewJobSubmissions bean, holding its single boolean,
                     * under its MY_QNAME.
                     */
                    private OMElement toOM(AcceptNewJobSubmissions param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(AcceptNewJobSubmissions.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobSuspendRequest under its MY_QNAME with the default OM
                     * factory.
                     */
                    private OMElement toOM(JobSuspendRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobSuspendRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobSuspendResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobSuspendResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobSuspendResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a GetLeaseRequest, which wraps one string, under its MY_QNAME.
                     */
                    private OMElement toOM(GetLeaseRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(GetLeaseRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a GetLeaseResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(GetLeaseResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(GetLeaseResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobListResponse, holding its JobId array, under its MY_QNAME.
                     */
                    private OMElement toOM(JobListResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobListResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobRegisterRequest with its description array under its
                     * MY_QNAME.
                     */
                    private OMElement toOM(JobRegisterRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobRegisterRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobRegisterResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobRegisterResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobRegisterResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Turns a JobSubmissionDisabledFault bean into an element under its MY_QNAME,
                     * suitable as fault detail.
                     */
                    private OMElement toOM(JobSubmissionDisabledFault param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobSubmissionDisabledFault.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes an IceId bean under its MY_QNAME with the default OM factory.
                     */
                    private OMElement toOM(IceId param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(IceId.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobStartRequest under its MY_QNAME. An ADBException becomes an
                     * AxisFault.
                     */
                    private OMElement toOM(JobStartRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobStartRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobStartResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobStartResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobStartResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobStatusRequest under its MY_QNAME with the default OM
                     * factory.
                     */
                    private OMElement toOM(JobStatusRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobStatusRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobStatusResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobStatusResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobStatusResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a QueryEventRequest with its top-level query fields under its
                     * MY_QNAME.
                     */
                    private OMElement toOM(QueryEventRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(QueryEventRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a QueryEventResult under its MY_QNAME. The reply path uses
                     * toEnvelope for the same bean instead.
                     */
                    private OMElement toOM(QueryEventResult param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(QueryEventResult.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobCancelRequest under its MY_QNAME with the default OM
                     * factory.
                     */
                    private OMElement toOM(JobCancelRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobCancelRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobCancelResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobCancelResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobCancelResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobPurgeRequest under its MY_QNAME. An ADBException becomes an
                     * AxisFault.
                     */
                    private OMElement toOM(JobPurgeRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobPurgeRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobPurgeResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(JobPurgeResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobPurgeResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a GetLeaseListResponse, holding its Lease array, under its
                     * MY_QNAME.
                     */
                    private OMElement toOM(GetLeaseListResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(GetLeaseListResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a ServiceInfoRequest, which wraps one int, under its MY_QNAME.
                     */
                    private OMElement toOM(ServiceInfoRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(ServiceInfoRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a ServiceInfoResponse as a standalone element under its MY_QNAME.
                     */
                    private OMElement toOM(ServiceInfoResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(ServiceInfoResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobInfoRequest under its MY_QNAME with the default OM factory.
                     */
                    private OMElement toOM(JobInfoRequest param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobInfoRequest.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Serializes a JobInfoResponse as a standalone element under its MY_QNAME.
                     * Like every toOM overload here, it turns an ADBException into an AxisFault.
                     */
                    private OMElement toOM(JobInfoResponse param, boolean optimizeContent)
                    throws AxisFault{
                            try{
                             return param.getOMElement(JobInfoResponse.MY_QNAME,
                                          OMAbstractFactory.getOMFactory());
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * DeleteLeaseRequest wraps a single string, the lease id, which is returned as
                     * stored and passed to skel.deleteLease.
                     */
                    private java.lang.String
                      getDeleteLeaseRequest(
                        DeleteLeaseRequest wrappedType){
                           return wrappedType.getDeleteLeaseRequest();
                          }

                     /**
                      * Builds the jobResume reply. It takes a default envelope from the given SOAP
                      * factory and adds the response bean, serialized under
                      * JobResumeResponse.MY_QNAME, as the body's only child. Building the element
                      * with the same factory keeps it in the envelope's object model.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobResumeResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobResumeResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                // An ADBException from serialization becomes an AxisFault, which
                                // the final catch in invokeBusinessLogic passes on.
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the JobFilter nested in the request. There is no
                     * null check on that filter, so a missing one fails inside the try of
                     * invokeBusinessLogic.
                     */
                    private  JobId[] 
                      getJobId(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested filter, which the skeleton receives
                     * as its second argument.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getStatus();
                  }

                    /**
                     * Returns the nested filter's lower date bound, the third skeleton argument.
                     */
                    private  Calendar 
                      getFromDate(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getFromDate();
                  }

                    /**
                     * Returns the nested filter's upper date bound, the fourth skeleton argument.
                     */
                    private  Calendar 
                      getToDate(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getToDate();
                  }

                    /**
                     * Returns the nested filter's delegation id, the fifth skeleton argument.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getDelegationId();
                  }

                    /**
                     * Returns the nested filter's lease id, the sixth and last skeleton argument.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested JobFilter itself, the object the six accessors above read
                     * from.
                     */
                    private JobFilter                             
                      getJobResume(
                        JobResumeRequest wrappedType){
                    return 
                      wrappedType.getJobResumeRequest();
                  }

                                                            /**
                                                             * Creates a CommandResult holding the given Result
                                                             * array and sets it as the payload of a new
                                                             * JobResumeResponse. A null array is stored as
                                                             * given.
                                                             */
                                                            private JobResumeResponse
                                                              wrapJobResumeResponseResult(
                                                                Result[] param){
                                                               JobResumeResponse wrappedElement = new JobResumeResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobResumeResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an already built CommandResult into a new
                                                             * JobResumeResponse, with no Result array step.
                                                             */
                                                            private JobResumeResponse
                                                              wrapJobResume(
                                                                CommandResult innerType){
                                                               JobResumeResponse wrappedElement = new JobResumeResponse();
                                                                   wrappedElement.setJobResumeResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobSetLeaseId reply: a default envelope whose body holds the
                      * response serialized under JobSetLeaseIdResponse.MY_QNAME with the SOAP
                      * factory.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobSetLeaseIdResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobSetLeaseIdResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the new lease id from the top level of the request; no nested bean is
                     * involved.
                     */
                    private  java.lang.String 
                      getNewLeaseId(
                        JobSetLeaseIdRequest wrappedType){
                    return 
                      wrappedType.getNewLeaseId();
                  }

                    /**
                     * Returns the JobFilter held directly by the request. It is passed whole to
                     * the skeleton rather than split into fields.
                     */
                    private  JobFilter
                      getJobFilter(
                        JobSetLeaseIdRequest wrappedType){
                    return 
                      wrappedType.getJobFilter();
                  }

                                                            /**
                                                             * Creates a CommandResult holding the Result array
                                                             * and sets it on a new JobSetLeaseIdResponse.
                                                             */
                                                            private JobSetLeaseIdResponse
                                                              wrapJobSetLeaseIdResponseResult(
                                                                Result[] param){
                                                               JobSetLeaseIdResponse wrappedElement = new JobSetLeaseIdResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobSetLeaseIdResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an existing CommandResult into a new
                                                             * JobSetLeaseIdResponse.
                                                             */
                                                            private JobSetLeaseIdResponse
                                                              wrapJobSetLeaseId(
                                                                CommandResult innerType){
                                                               JobSetLeaseIdResponse wrappedElement = new JobSetLeaseIdResponse();
                                                                   wrappedElement.setJobSetLeaseIdResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the setLease reply: the SetLeaseResponse serialized under its
                      * MY_QNAME into the body of a new default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, SetLeaseResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(SetLeaseResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the lease id from the Lease nested in SetLeaseRequest. It is the first
                     * argument of skel.setLease.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        SetLeaseRequest wrappedType){
                    return 
                      wrappedType.getSetLeaseRequest().getLeaseId();
                  }

                    /**
                     * Reads the lease time Calendar from the nested Lease. It is the second
                     * argument of skel.setLease.
                     */
                    private  Calendar 
                      getLeaseTime(
                        SetLeaseRequest wrappedType){
                    return 
                      wrappedType.getSetLeaseRequest().getLeaseTime();
                  }

                    /**
                     * Returns the nested Lease that the two accessors above read from.
                     */
                    private Lease                             
                      getsetLease(
                        SetLeaseRequest wrappedType){
                    return 
                      wrappedType.getSetLeaseRequest();
                  }

                                                            /**
                                                             * Builds a SetLeaseResponse around a new Lease where
                                                             * only the lease id is set. The lease time keeps
                                                             * whatever a new Lease holds.
                                                             */
                                                            private SetLeaseResponse
                                                              wrapSetLeaseResponseLeaseId(
                                                                java.lang.String param){
                                                               SetLeaseResponse wrappedElement = new SetLeaseResponse();
                                                                   Lease innerType = new Lease();
                                                                   innerType.setLeaseId(param);
                                                                   wrappedElement.setSetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a SetLeaseResponse around a new Lease where
                                                             * only the lease time is set.
                                                             */
                                                            private SetLeaseResponse
                                                              wrapSetLeaseResponseLeaseTime(
                                                                Calendar param){
                                                               SetLeaseResponse wrappedElement = new SetLeaseResponse();
                                                                   Lease innerType = new Lease();
                                                                   innerType.setLeaseTime(param);
                                                                   wrappedElement.setSetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Sets the given Lease, as returned by
                                                             * skel.setLease, as the SetLeaseResponse payload.
                                                             */
                                                            private SetLeaseResponse
                                                              wrapsetLease(
                                                                Lease innerType){
                                                               SetLeaseResponse wrappedElement = new SetLeaseResponse();
                                                                   wrappedElement.setSetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                    /**
                     * Returns the single boolean held by the request bean, passed to
                     * skel.acceptNewJobSubmissions.
                     */
                    private boolean
                      getAcceptNewJobSubmissions(
                        AcceptNewJobSubmissions wrappedType){
                           return wrappedType.getAcceptNewJobSubmissions();
                          }

                     /**
                      * Builds the jobSuspend reply: a default envelope with the JobSuspendResponse
                      * serialized under its MY_QNAME as the only body child.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobSuspendResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobSuspendResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobSuspendRequest. If that
                     * filter is null, the call fails within the try of invokeBusinessLogic.
                     */
                    private  JobId[] 
                      getJobId(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested suspend filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested suspend filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested suspend filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested suspend filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested suspend filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested suspend filter itself.
                     */
                    private JobFilter                             
                      getJobSuspend(
                        JobSuspendRequest wrappedType){
                    return 
                      wrappedType.getJobSuspendRequest();
                  }

                                                            /**
                                                             * Wraps the Result array in a new CommandResult and
                                                             * sets it on a new JobSuspendResponse.
                                                             */
                                                            private JobSuspendResponse
                                                              wrapJobSuspendResponseResult(
                                                                Result[] param){
                                                               JobSuspendResponse wrappedElement = new JobSuspendResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobSuspendResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an existing CommandResult into a new
                                                             * JobSuspendResponse.
                                                             */
                                                            private JobSuspendResponse
                                                              wrapJobSuspend(
                                                                CommandResult innerType){
                                                               JobSuspendResponse wrappedElement = new JobSuspendResponse();
                                                                   wrappedElement.setJobSuspendResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the getLease reply: the GetLeaseResponse serialized under its
                      * MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, GetLeaseResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(GetLeaseResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * GetLeaseRequest wraps one string, the lease id, returned here for
                     * skel.getLease.
                     */
                    private  java.lang.String 
                      getGetLeaseRequest(
                        GetLeaseRequest wrappedType){
                           return wrappedType.getGetLeaseRequest();
                          }

                                                            /**
                                                             * Builds a GetLeaseResponse around a new Lease where
                                                             * only the lease id is set.
                                                             */
                                                            private GetLeaseResponse
                                                              wrapGetLeaseResponseLeaseId(
                                                                java.lang.String param){
                                                               GetLeaseResponse wrappedElement = new GetLeaseResponse();
                                                                   Lease innerType = new Lease();
                                                                   innerType.setLeaseId(param);
                                                                   wrappedElement.setGetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a GetLeaseResponse around a new Lease where
                                                             * only the lease time is set.
                                                             */
                                                            private GetLeaseResponse
                                                              wrapGetLeaseResponseLeaseTime(
                                                                Calendar param){
                                                               GetLeaseResponse wrappedElement = new GetLeaseResponse();
                                                                   Lease innerType = new Lease();
                                                                   innerType.setLeaseTime(param);
                                                                   wrappedElement.setGetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Sets the Lease returned by skel.getLease as the
                                                             * GetLeaseResponse payload.
                                                             */
                                                            private GetLeaseResponse
                                                              wrapgetLease(
                                                                Lease innerType){
                                                               GetLeaseResponse wrappedElement = new GetLeaseResponse();
                                                                   wrappedElement.setGetLeaseResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobList reply: the JobListResponse serialized under its MY_QNAME
                      * into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobListResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobListResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                                                            /**
                                                             * Sets the JobId array directly as the
                                                             * JobListResponse result; there is no intermediate
                                                             * bean.
                                                             */
                                                            private JobListResponse
                                                              wrapJobListResponseResult(
                                                                JobId[] param){
                                                               JobListResponse wrappedElement = new JobListResponse();
                                                                   wrappedElement.setResult(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a JobListResponse with no result set.
                                                             */
                                                            private JobListResponse
                                                              wrapJobList(
                                                                ){
                                                               JobListResponse wrappedElement = new JobListResponse();
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobRegister reply: the JobRegisterResponse serialized under its
                      * MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobRegisterResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobRegisterResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Returns the JobDescription array held at the top level of the request,
                     * passed whole to skel.jobRegister.
                     */
                    private JobDescription[]
                      getJobDescriptionList(
                        JobRegisterRequest wrappedType){
                           return wrappedType.getJobDescriptionList();
                          }

                                                            /**
                                                             * Sets the JobRegisterResult array directly as the
                                                             * response result.
                                                             */
                                                            private JobRegisterResponse
                                                              wrapJobRegisterResponseResult(
                                                                JobRegisterResult[] param){
                                                               JobRegisterResponse wrappedElement = new JobRegisterResponse();
                                                                   wrappedElement.setResult(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a JobRegisterResponse with no result set.
                                                             */
                                                            private JobRegisterResponse
                                                              wrapJobRegister(
                                                                ){
                                                               JobRegisterResponse wrappedElement = new JobRegisterResponse();
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobStart reply: the JobStartResponse serialized under its
                      * MY_QNAME as the only body child of a default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobStartResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobStartResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobStartRequest. The nested
                     * filter is dereferenced without a null check.
                     */
                    private  JobId[] 
                      getJobId(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested start filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested start filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested start filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested start filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested start filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested start filter itself.
                     */
                    private JobFilter                             
                      getJobStart(
                        JobStartRequest wrappedType){
                    return 
                      wrappedType.getJobStartRequest();
                  }

                                                            /**
                                                             * Wraps the Result array in a new CommandResult and
                                                             * sets it on a new JobStartResponse.
                                                             */
                                                            private JobStartResponse
                                                              wrapJobStartResponseResult(
                                                                Result[] param){
                                                               JobStartResponse wrappedElement = new JobStartResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobStartResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an existing CommandResult into a new
                                                             * JobStartResponse.
                                                             */
                                                            private JobStartResponse
                                                              wrapJobStart(
                                                                CommandResult innerType){
                                                               JobStartResponse wrappedElement = new JobStartResponse();
                                                                   wrappedElement.setJobStartResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobStatus reply: the JobStatusResponse serialized under its
                      * MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobStatusResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobStatusResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobStatusRequest. A missing
                     * filter fails within the try of invokeBusinessLogic.
                     */
                    private  JobId[] 
                      getJobId(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested status filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested status filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested status filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested status filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested status filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested status filter itself.
                     */
                    private JobFilter                             
                      getJobStatus(
                        JobStatusRequest wrappedType){
                    return 
                      wrappedType.getJobStatusRequest();
                  }

                                                            /**
                                                             * Sets the JobStatusResult array directly as the
                                                             * response result, without a CommandResult.
                                                             */
                                                            private JobStatusResponse
                                                              wrapJobStatusResponseResult(
                                                                JobStatusResult[] param){
                                                               JobStatusResponse wrappedElement = new JobStatusResponse();
                                                                   wrappedElement.setResult(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a JobStatusResponse with no result set.
                                                             */
                                                            private JobStatusResponse
                                                              wrapJobStatus(
                                                                ){
                                                               JobStatusResponse wrappedElement = new JobStatusResponse();
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the queryEvent reply. The skeleton's QueryEventResult is serialized
                      * under its MY_QNAME as the only body child.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, QueryEventResult param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(QueryEventResult.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the starting event id from the top level of QueryEventRequest.
                     */
                    private  java.lang.String 
                      getFromEventId(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getFromEventId();
                  }

                    /**
                     * Reads the ending event id from the top level of QueryEventRequest.
                     */
                    private  java.lang.String 
                      getToEventId(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getToEventId();
                  }

                    /**
                     * Reads the lower date bound from the request's top level. Unlike the job
                     * requests, there is no nested filter.
                     */
                    private  Calendar 
                      getFromDate(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getFromDate();
                  }

                    /**
                     * Reads the upper date bound from the request's top level.
                     */
                    private  Calendar 
                      getToDate(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getToDate();
                  }

                    /**
                     * Reads the event type string, the fifth argument to skel.queryEvent.
                     */
                    private  java.lang.String 
                      getEventType(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getEventType();
                  }

                    /**
                     * Returns the int for the maximum result size. Being a primitive, it always
                     * has a value to pass.
                     */
                    private int 
                      getMaxQueryEventResultSize(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getMaxQueryEventResultSize();
                  }

                    /**
                     * Returns the int verbosity level, the seventh argument to skel.queryEvent.
                     */
                    private int 
                      getVerbosityLevel(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getVerbosityLevel();
                  }

                    /**
                     * Returns the Property array, the last argument to skel.queryEvent.
                     */
                    private Property[]                             
                      getProperty(
                        QueryEventRequest wrappedType){
                    return 
                      wrappedType.getProperty();
                  }

                                                            /**
                                                             * Builds a QueryEventResult holding only the given
                                                             * Event array.
                                                             */
                                                            private QueryEventResult
                                                              wrapQueryEventResultEvent(
                                                                Event[] param){
                                                               QueryEventResult wrappedElement = new QueryEventResult();
                                                                   wrappedElement.setEvent(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a QueryEventResult holding only the query
                                                             * execution time in milliseconds.
                                                             */
                                                            private QueryEventResult
                                                              wrapQueryEventResultQueryExecutionTimeInMillis(
                                                                long param){
                                                               QueryEventResult wrappedElement = new QueryEventResult();
                                                                   wrappedElement.setQueryExecutionTimeInMillis(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a QueryEventResult holding only the given
                                                             * database id string.
                                                             */
                                                            private QueryEventResult
                                                              wrapQueryEventResultDbId(
                                                                java.lang.String param){
                                                               QueryEventResult wrappedElement = new QueryEventResult();
                                                                   wrappedElement.setDbId(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a QueryEventResult with no field set.
                                                             */
                                                            private QueryEventResult
                                                              wrapQueryEvent(
                                                                ){
                                                               QueryEventResult wrappedElement = new QueryEventResult();
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobCancel reply: the JobCancelResponse serialized under its
                      * MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobCancelResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobCancelResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobCancelRequest, without a
                     * null check on that filter.
                     */
                    private  JobId[] 
                      getJobId(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested cancel filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested cancel filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested cancel filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested cancel filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested cancel filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested cancel filter itself.
                     */
                    private JobFilter                             
                      getJobCancel(
                        JobCancelRequest wrappedType){
                    return 
                      wrappedType.getJobCancelRequest();
                  }

                                                            /**
                                                             * Wraps the Result array in a new CommandResult and
                                                             * sets it on a new JobCancelResponse.
                                                             */
                                                            private JobCancelResponse
                                                              wrapJobCancelResponseResult(
                                                                Result[] param){
                                                               JobCancelResponse wrappedElement = new JobCancelResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobCancelResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an existing CommandResult into a new
                                                             * JobCancelResponse.
                                                             */
                                                            private JobCancelResponse
                                                              wrapJobCancel(
                                                                CommandResult innerType){
                                                               JobCancelResponse wrappedElement = new JobCancelResponse();
                                                                   wrappedElement.setJobCancelResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobPurge reply: the JobPurgeResponse serialized under its
                      * MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobPurgeResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobPurgeResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobPurgeRequest, without a
                     * null check on that filter.
                     */
                    private  JobId[] 
                      getJobId(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested purge filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested purge filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested purge filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested purge filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested purge filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested purge filter itself.
                     */
                    private JobFilter                             
                      getJobPurge(
                        JobPurgeRequest wrappedType){
                    return 
                      wrappedType.getJobPurgeRequest();
                  }

                                                            /**
                                                             * Wraps the Result array in a new CommandResult and
                                                             * sets it on a new JobPurgeResponse.
                                                             */
                                                            private JobPurgeResponse
                                                              wrapJobPurgeResponseResult(
                                                                Result[] param){
                                                               JobPurgeResponse wrappedElement = new JobPurgeResponse();
                                                                   CommandResult innerType = new CommandResult();
                                                                   innerType.setResult(param);
                                                                   wrappedElement.setJobPurgeResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Puts an existing CommandResult into a new
                                                             * JobPurgeResponse.
                                                             */
                                                            private JobPurgeResponse
                                                              wrapJobPurge(
                                                                CommandResult innerType){
                                                               JobPurgeResponse wrappedElement = new JobPurgeResponse();
                                                                   wrappedElement.setJobPurgeResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the getLeaseList reply: the GetLeaseListResponse serialized under
                      * its MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, GetLeaseListResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(GetLeaseListResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                                                            /**
                                                             * Sets the Lease array directly as the response
                                                             * result.
                                                             */
                                                            private GetLeaseListResponse
                                                              wrapGetLeaseListResponseResult(
                                                                Lease[] param){
                                                               GetLeaseListResponse wrappedElement = new GetLeaseListResponse();
                                                                   wrappedElement.setResult(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a GetLeaseListResponse with no result set.
                                                             */
                                                            private GetLeaseListResponse
                                                              wrapgetLeaseList(
                                                                ){
                                                               GetLeaseListResponse wrappedElement = new GetLeaseListResponse();
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the getServiceInfo reply: the ServiceInfoResponse serialized under
                      * its MY_QNAME into a fresh default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, ServiceInfoResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(ServiceInfoResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * ServiceInfoRequest wraps a single int, returned here for
                     * skel.getServiceInfo.
                     */
                    private  int 
                      getServiceInfoRequest(
                        ServiceInfoRequest wrappedType){
                           return wrappedType.getServiceInfoRequest();
                          }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the interface version is
                                                             * set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseInterfaceVersion(
                                                                java.lang.String param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setInterfaceVersion(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the service version is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseServiceVersion(
                                                                java.lang.String param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setServiceVersion(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the description is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseDescription(
                                                                java.lang.String param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setDescription(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the startup time is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseStartupTime(
                                                                Calendar param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setStartupTime(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the boolean for accepting
                                                             * new job submissions is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseDoesAcceptNewJobSubmissions(
                                                                boolean param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setDoesAcceptNewJobSubmissions(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the Property array is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseProperty(
                                                                Property[] param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setProperty(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the status string is set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseStatus(
                                                                java.lang.String param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setStatus(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Builds a ServiceInfoResponse around a new
                                                             * ServiceInfo where only the ServiceMessage array is
                                                             * set.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapServiceInfoResponseMessage(
                                                                ServiceMessage[] param){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   ServiceInfo innerType = new ServiceInfo();
                                                                   innerType.setMessage(param);
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Sets the complete ServiceInfo returned by
                                                             * skel.getServiceInfo as the response payload.
                                                             */
                                                            private ServiceInfoResponse
                                                              wrapgetServiceInfo(
                                                                ServiceInfo innerType){
                                                               ServiceInfoResponse wrappedElement = new ServiceInfoResponse();
                                                                   wrappedElement.setServiceInfoResponse(innerType);
                                                               return wrappedElement;
                                                              }

                     /**
                      * Builds the jobInfo reply: the JobInfoResponse serialized under its MY_QNAME
                      * as the only body child of a default envelope.
                      */
                     private SOAPEnvelope toEnvelope(SOAPFactory factory, JobInfoResponse param, boolean optimizeContent, QName methodQName)
                     throws AxisFault{
                            try{
                                SOAPEnvelope emptyEnvelope = factory.getDefaultEnvelope();
                                    emptyEnvelope.getBody().addChild(param.getOMElement(JobInfoResponse.MY_QNAME, factory));
                               return emptyEnvelope;
                            } catch(ADBException e){
                                throw AxisFault.makeFault(e);
                            }
                     }

                    /**
                     * Reads the JobId array from the filter nested in JobInfoRequest. A missing
                     * filter fails within the try of invokeBusinessLogic.
                     */
                    private  JobId[] 
                      getJobId(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getJobId();
                  }

                    /**
                     * Returns the status strings of the nested info filter.
                     */
                    private  java.lang.String[] 
                      getStatus(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getStatus();
                  }

                    /**
                     * Returns the lower date bound of the nested info filter.
                     */
                    private  Calendar 
                      getFromDate(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getFromDate();
                  }

                    /**
                     * Returns the upper date bound of the nested info filter.
                     */
                    private  Calendar 
                      getToDate(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getToDate();
                  }

                    /**
                     * Returns the delegation id of the nested info filter.
                     */
                    private  java.lang.String 
                      getDelegationId(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getDelegationId();
                  }

                    /**
                     * Returns the lease id of the nested info filter.
                     */
                    private  java.lang.String 
                      getLeaseId(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest().getLeaseId();
                  }

                    /**
                     * Returns the nested info filter itself.
                     */
                    private JobFilter                             
                      getJobInfo(
                        JobInfoRequest wrappedType){
                    return 
                      wrappedType.getJobInfoRequest();
                  }

                                                            /**
                                                             * Sets the JobInfoResult array directly as the
                                                             * response result, without a CommandResult.
                                                             */
                                                            private JobInfoResponse
                                                              wrapJobInfoResponseResult(
                                                                JobInfoResult[] param){
                                                               JobInfoResponse wrappedElement = new JobInfoResponse();
                                                                   wrappedElement.setResult(param);
                                                               return wrappedElement;
                                                              }

                                                            /**
                                                             * Returns a JobInfoResponse with no result set.
                                                             */
                                                            private JobInfoResponse
                                                              wrapJobInfo(
                                                                ){
                                                               JobInfoResponse wrappedElement = new JobInfoResponse();
                                                               return wrappedElement;
                                                              }

                /**
                 *  get the default envelope
                 */
                private SOAPEnvelope toEnvelope(SOAPFactory factory) {
                    // This is the reply for deleteLease and acceptNewJobSubmissions. The factory's
                    // default envelope has an empty body, so a success carries no payload.
                    return factory.getDefaultEnvelope();
                }


                /**
                 * Parses a payload element into the bean class named by type. It tests type
                 * against a fixed list with Class.equals and uses the matching class's Factory;
                 * the first match returns. For example, JobCancelRequest.class fails every earlier
                 * test and is parsed at the JobCancelRequest check. Since equals is exact, a
                 * subclass of a listed class matches nothing.
                 */
                private  java.lang.Object fromOM(
                        OMElement param,
                        java.lang.Class type,
                        Map extraNamespaces) throws AxisFault{

                        // Any exception from a Factory, such as malformed or unexpected XML, is
                        // wrapped by AxisFault.makeFault, so callers see only AxisFault.
                        try {
                                // getXMLStreamReaderWithoutCaching hands the element's content to
                                // the parser as a stream without caching it in the object tree.
                                if (DeleteLeaseRequest.class.equals(type)){
                                           return DeleteLeaseRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // Fault beans are accepted as well as request and response beans.
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobResume branch of invokeBusinessLogic is served by this
                                // check.
                                if (JobResumeRequest.class.equals(type)){
                                           return JobResumeRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // Response beans can be parsed the same way as requests.
                                if (JobResumeResponse.class.equals(type)){
                                           return JobResumeResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (OperationNotSupportedFault.class.equals(type)){
                                           return OperationNotSupportedFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobSetLeaseId branch of invokeBusinessLogic is served by
                                // this check.
                                if (JobSetLeaseIdRequest.class.equals(type)){
                                           return JobSetLeaseIdRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobSetLeaseIdResponse.class.equals(type)){
                                           return JobSetLeaseIdResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The setLease branch is served by this check.
                                if (SetLeaseRequest.class.equals(type)){
                                           return SetLeaseRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (SetLeaseResponse.class.equals(type)){
                                           return SetLeaseResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The acceptNewJobSubmissions branch is served by this check.
                                if (AcceptNewJobSubmissions.class.equals(type)){
                                           return AcceptNewJobSubmissions.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobSuspend branch is served by this check.
                                if (JobSuspendRequest.class.equals(type)){
                                           return JobSuspendRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobSuspendResponse.class.equals(type)){
                                           return JobSuspendResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (OperationNotSupportedFault.class.equals(type)){
                                           return OperationNotSupportedFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The getLease branch is served by this check.
                                if (GetLeaseRequest.class.equals(type)){
                                           return GetLeaseRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GetLeaseResponse.class.equals(type)){
                                           return GetLeaseResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobListResponse.class.equals(type)){
                                           return JobListResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobRegister branch is served by this check.
                                if (JobRegisterRequest.class.equals(type)){
                                           return JobRegisterRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobRegisterResponse.class.equals(type)){
                                           return JobRegisterResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // JobSubmissionDisabledFault first appears in the list at this
                                // check.
                                if (JobSubmissionDisabledFault.class.equals(type)){
                                           return JobSubmissionDisabledFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // IceId beans can be parsed here too, through the same stream
                                // reader.
                                if (IceId.class.equals(type)){
                                           return IceId.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobStart branch is served by this check.
                                if (JobStartRequest.class.equals(type)){
                                           return JobStartRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobStartResponse.class.equals(type)){
                                           return JobStartResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobStatus branch is served by this check.
                                if (JobStatusRequest.class.equals(type)){
                                           return JobStatusRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobStatusResponse.class.equals(type)){
                                           return JobStatusResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The queryEvent branch is served by this check.
                                if (QueryEventRequest.class.equals(type)){
                                           return QueryEventRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (QueryEventResult.class.equals(type)){
                                           return QueryEventResult.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (IceId.class.equals(type)){
                                           return IceId.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobCancel branch is served by this check.
                                if (JobCancelRequest.class.equals(type)){
                                           return JobCancelRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobCancelResponse.class.equals(type)){
                                           return JobCancelResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobPurge branch is served by this check.
                                if (JobPurgeRequest.class.equals(type)){
                                           return JobPurgeRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobPurgeResponse.class.equals(type)){
                                           return JobPurgeResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GetLeaseListResponse.class.equals(type)){
                                           return GetLeaseListResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The getServiceInfo branch is served by this check.
                                if (ServiceInfoRequest.class.equals(type)){
                                           return ServiceInfoRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (ServiceInfoResponse.class.equals(type)){
                                           return ServiceInfoResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                // The jobInfo branch, the last request type in the list, is served
                                // by this check.
                                if (JobInfoRequest.class.equals(type)){
                                           return JobInfoRequest.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (JobInfoResponse.class.equals(type)){
                                           return JobInfoResponse.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (AuthorizationFault.class.equals(type)){
                                           return AuthorizationFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (GenericFault.class.equals(type)){
                                           return GenericFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                                if (InvalidArgumentFault.class.equals(type)){
                                           return InvalidArgumentFault.Factory.parse(param.getXMLStreamReaderWithoutCaching());
                                }
                        } catch (Exception e) {
                        // The parser's exception becomes the AxisFault this method declares, so
                        // fromOM needs no other failure path.
                        throw AxisFault.makeFault(e);
                    }
                      // Reached only when type matches no listed class. Every class
                      // invokeBusinessLogic passes is listed, so its casts do not receive this
                      // null.
                      return null;
                }


        /**
         * Collects the namespaces declared on the envelope element itself into a prefix-to-URI
         * map. Declarations placed on header or body elements are not returned by
         * getAllDeclaredNamespaces on the envelope.
         */
        private Map getEnvelopeNamespaces(SOAPEnvelope env){
            // A new map per call, so results from different requests never mix.
            Map returnMap = new HashMap();
            Iterator namespaceIterator = env.getAllDeclaredNamespaces();
            while (namespaceIterator.hasNext()) {
                OMNamespace ns = (OMNamespace) namespaceIterator.next();
                // Keys are prefixes and values are namespace URIs. An envelope declaring two
                // prefixes yields a map of two entries.
                returnMap.put(ns.getPrefix(), ns.getNamespaceURI());
            }
            return returnMap;
        }


        /**
         * Builds an AxisFault from the exception's message and, when present, the exception's own
         * cause. The caught exception itself never becomes the cause of the returned fault.
         */
        private AxisFault createAxisFault(Exception e) {
                Throwable cause = e.getCause();
            AxisFault f = null;
            // With a cause, the fault keeps it, so the underlying error stays reachable from the
            // AxisFault.
            if (cause != null) {
                f = new AxisFault(e.getMessage(), cause);
            } else {
                // With no cause, only the message is carried over and the fault has no cause.
                f = new AxisFault(e.getMessage());
            }
            return f;
        }

   }
