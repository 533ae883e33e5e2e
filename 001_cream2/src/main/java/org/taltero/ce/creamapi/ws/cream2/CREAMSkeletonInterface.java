package org.taltero.ce.creamapi.ws.cream2;

import java.util.Calendar;

import org.taltero.ce.creamapi.ws.cream2.types.JobDescription;
import org.taltero.ce.creamapi.ws.cream2.types.JobFilter;
import org.taltero.ce.creamapi.ws.cream2.types.JobId;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusResult;
import org.taltero.ce.creamapi.ws.cream2.types.Lease;
import org.taltero.ce.creamapi.ws.cream2.types.Property;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventResult;
import org.taltero.ce.creamapi.ws.cream2.types.Result;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfo;

/**
 *  CREAMSkeletonInterface java skeleton interface for the axisService
 */
public interface CREAMSkeletonInterface {
   /**
    * Auto generated delete lease method
    * @param deleteLeaseRequest
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public void deleteLease(java.lang.String deleteLeaseRequest)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated job resume method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return result
    * @throws OperationNotSupported_Fault
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobResume(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, java.lang.String delegationId, java.lang.String leaseId)
         throws OperationNotSupported_Fault, Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault;

   /**
    * Auto generated job set lease id method
    * @param newLeaseId
    * @param jobFilter
    * @return result
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobSetLeaseId(java.lang.String newLeaseId, JobFilter jobFilter)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated set lease method
    * @param leaseId
    * @param leaseTime
    * @return lease
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Lease setLease(java.lang.String leaseId, Calendar leaseTime)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated accept new job submissions method
    * @param acceptNewJobSubmissions
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public void acceptNewJobSubmissions(boolean acceptNewJobSubmissions)
         throws Authorization_Fault, Generic_Fault;

   /**
    * Auto generated job suspend method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return result
    * @throws OperationNotSupported_Fault
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobSuspend(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws OperationNotSupported_Fault, Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault;

   /**
    * Auto generated get lease method
    * @param getLeaseRequest
    * @return lease
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Lease getLease(java.lang.String getLeaseRequest)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated job list method
    * @return jobId[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public JobId[] jobList() throws Authorization_Fault, Generic_Fault;

   /**
    * Auto generated job register method
    * @param jobDescriptionList
    * @return jobRegisterResult[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    * @throws JobSubmissionDisabled_Fault
    */
   public JobRegisterResult[] jobRegister(JobDescription[] jobDescriptionList)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault,
         JobSubmissionDisabled_Fault;

   /**
    * Auto generated job start method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return result[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobStart(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, java.lang.String delegationId, java.lang.String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated job status method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return jobStatusResult[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public JobStatusResult[] jobStatus(JobId[] jobId, String[] status,
         Calendar fromDate, Calendar toDate, java.lang.String delegationId,
         java.lang.String leaseId) throws Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault;

   /**
    * Auto generated query event method
    * @param fromEventId
    * @param toEventId
    * @param fromDate
    * @param toDate
    * @param eventType
    * @param maxQueryEventResultSize
    * @param verbosityLevel
    * @param property
    * @return queryEventResult
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public QueryEventResult queryEvent(java.lang.String fromEventId,
         java.lang.String toEventId, Calendar fromDate, Calendar toDate,
         java.lang.String eventType, int maxQueryEventResultSize,
         int verbosityLevel, Property[] property) throws Authorization_Fault,
         Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated job cancel method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return result[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobCancel(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, java.lang.String delegationId, java.lang.String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated job purge method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return result[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public Result[] jobPurge(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, java.lang.String delegationId, java.lang.String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault;

   /**
    * Auto generated get lease list method
    * @return lease[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public Lease[] getLeaseList() throws Authorization_Fault, Generic_Fault;

   /**
    * Auto generated get service info method
    * @param serviceInfoRequest
    * @return serviceInfo
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public ServiceInfo getServiceInfo(int serviceInfoRequest)
         throws Authorization_Fault, Generic_Fault;

   /**
    * Auto generated job info method
    * @param jobId
    * @param status
    * @param fromDate
    * @param toDate
    * @param delegationId
    * @param leaseId
    * @return jobInfoResult[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public JobInfoResult[] jobInfo(JobId[] jobId, String[] status,
         Calendar fromDate, Calendar toDate, java.lang.String delegationId,
         java.lang.String leaseId) throws Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault;
}
