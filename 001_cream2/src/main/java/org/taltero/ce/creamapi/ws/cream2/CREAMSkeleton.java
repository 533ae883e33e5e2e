package org.taltero.ce.creamapi.ws.cream2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.taltero.ce.creamapi.ws.cream2.types.BaseFaultType;
import org.taltero.ce.creamapi.ws.cream2.types.Event;
import org.taltero.ce.creamapi.ws.cream2.types.InvalidArgumentFault;
import org.taltero.ce.creamapi.ws.cream2.types.JobDescription;
import org.taltero.ce.creamapi.ws.cream2.types.JobFilter;
import org.taltero.ce.creamapi.ws.cream2.types.JobId;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfo;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatus;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobSubmissionDisabledFault;
import org.taltero.ce.creamapi.ws.cream2.types.Lease;
import org.taltero.ce.creamapi.ws.cream2.types.Property;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventResult;
import org.taltero.ce.creamapi.ws.cream2.types.Result;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfo;

/**
 * The job-management logic of the CREAM service, held in memory. Axis2 keeps one instance for the
 * whole application (scope "application" in services.xml), so every method is synchronized.
 */
public class CREAMSkeleton implements CREAMSkeletonInterface {
   private static final String INTERFACE_VERSION = "2.0";
   private static final String SERVICE_VERSION = "1.0";

   private static final String REGISTERED = "REGISTERED";
   private static final String PENDING = "PENDING";
   private static final String HELD = "HELD";
   private static final String CANCELLED = "CANCELLED";

   /**
    * A registered job: its description and its status history, the current status last.
    */
   private static class Job {
      String id;
      String jdl;
      String delegationId;
      String leaseId;
      List<JobStatus> history = new ArrayList<JobStatus>();

      JobStatus currentStatus() {
         return history.get(history.size() - 1);
      }
   }

   /** Jobs by id, in registration order */
   private final Map<String, Job> jobs = new LinkedHashMap<String, Job>();

   private final Map<String, Lease> leases = new LinkedHashMap<String, Lease>();

   /** Every status change, oldest first; an event's id is its position, from 1 */
   private final List<Event> events = new ArrayList<Event>();

   private boolean acceptNewJobSubmissions = true;

   private final Calendar startupTime = Calendar.getInstance();

   private long jobCounter = 0;

   /**
    * Auto generated delete lease method
    * @param deleteLeaseRequest
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public synchronized void deleteLease(String deleteLeaseRequest)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      if (leases.remove(deleteLeaseRequest) == null) {
         throw invalidArgument("deleteLease", "lease " + deleteLeaseRequest + " not found");
      }
   }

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
   public synchronized Result[] jobResume(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws OperationNotSupported_Fault, Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault {
      return command("jobResume", select(jobId, status, fromDate, toDate,
            delegationId, leaseId), PENDING, HELD);
   }

   /**
    * Auto generated job set lease id method
    * @param newLeaseId
    * @param jobFilter
    * @return result
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public synchronized Result[] jobSetLeaseId(String newLeaseId, JobFilter jobFilter)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      if (!leases.containsKey(newLeaseId)) {
         throw invalidArgument("jobSetLeaseId", "lease " + newLeaseId + " not found");
      }
      List<Result> results = new ArrayList<Result>();
      for (String id : select(jobFilter.getJobId(), jobFilter.getStatus(),
            jobFilter.getFromDate(), jobFilter.getToDate(),
            jobFilter.getDelegationId(), jobFilter.getLeaseId())) {
         Job job = jobs.get(id);
         if (job == null) {
            results.add(result(id, notFound("jobSetLeaseId", id)));
         } else {
            job.leaseId = newLeaseId;
            results.add(result(id, null));
         }
      }
      return results.toArray(new Result[results.size()]);
   }

   /**
    * Auto generated set lease method
    * @param leaseId
    * @param leaseTime
    * @return lease
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public synchronized Lease setLease(String leaseId, Calendar leaseTime)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      if (leaseId == null || leaseId.trim().length() == 0) {
         throw invalidArgument("setLease", "the lease id is blank");
      }
      if (leaseTime == null || !leaseTime.after(Calendar.getInstance())) {
         throw invalidArgument("setLease", "the lease time of " + leaseId
               + " is not in the future");
      }
      Lease lease = new Lease();
      lease.setLeaseId(leaseId);
      lease.setLeaseTime(leaseTime);
      leases.put(leaseId, lease);
      return lease;
   }

   /**
    * Auto generated accept new job submissions method
    * @param acceptNewJobSubmissions
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public synchronized void acceptNewJobSubmissions(boolean acceptNewJobSubmissions)
         throws Authorization_Fault, Generic_Fault {
      this.acceptNewJobSubmissions = acceptNewJobSubmissions;
   }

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
   public synchronized Result[] jobSuspend(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws OperationNotSupported_Fault, Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault {
      return command("jobSuspend", select(jobId, status, fromDate, toDate,
            delegationId, leaseId), HELD, PENDING);
   }

   /**
    * Auto generated get lease method
    * @param getLeaseRequest
    * @return lease
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    */
   public synchronized Lease getLease(String getLeaseRequest)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      Lease lease = leases.get(getLeaseRequest);
      if (lease == null) {
         throw invalidArgument("getLease", "lease " + getLeaseRequest + " not found");
      }
      return lease;
   }

   /**
    * Auto generated job list method
    * @return jobId[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public synchronized JobId[] jobList() throws Authorization_Fault, Generic_Fault {
      JobId[] result = new JobId[jobs.size()];
      int i = 0;
      for (String id : jobs.keySet()) {
         result[i++] = jobId(id);
      }
      return result;
   }

   /**
    * Auto generated job register method
    * @param jobDescriptionList
    * @return jobRegisterResult[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    * @throws InvalidArgument_Fault
    * @throws JobSubmissionDisabled_Fault
    */
   public synchronized JobRegisterResult[] jobRegister(JobDescription[] jobDescriptionList)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault,
         JobSubmissionDisabled_Fault {
      if (!acceptNewJobSubmissions) {
         JobSubmissionDisabledFault detail = new JobSubmissionDisabledFault();
         detail.setJobSubmissionDisabledFault(
               fault("jobRegister", "new job submissions are disabled"));
         JobSubmissionDisabled_Fault f = new JobSubmissionDisabled_Fault(
               "new job submissions are disabled");
         f.setFaultMessage(detail);
         throw f;
      }
      if (jobDescriptionList == null || jobDescriptionList.length == 0) {
         throw invalidArgument("jobRegister", "no job description given");
      }
      JobRegisterResult[] results = new JobRegisterResult[jobDescriptionList.length];
      for (int i = 0; i < jobDescriptionList.length; i++) {
         JobDescription description = jobDescriptionList[i];
         results[i] = new JobRegisterResult();
         if (description.getJDL() == null || description.getJDL().trim().length() == 0) {
            results[i].setFault(fault("jobRegister", "the JDL is blank"));
         } else if (description.getLeaseId() != null
               && !leases.containsKey(description.getLeaseId())) {
            results[i].setFault(fault("jobRegister", "lease "
                  + description.getLeaseId() + " not found"));
         } else {
            Job job = new Job();
            job.id = "CREAM" + (++jobCounter);
            job.jdl = description.getJDL();
            job.delegationId = description.getDelegationId();
            job.leaseId = description.getLeaseId();
            jobs.put(job.id, job);
            changeStatus(job, REGISTERED);
            results[i].setJobId(jobId(job.id));
         }
      }
      return results;
   }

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
   public synchronized Result[] jobStart(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      return command("jobStart", select(jobId, status, fromDate, toDate,
            delegationId, leaseId), PENDING, REGISTERED);
   }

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
   public synchronized JobStatusResult[] jobStatus(JobId[] jobId, String[] status,
         Calendar fromDate, Calendar toDate, String delegationId,
         String leaseId) throws Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault {
      List<JobStatusResult> results = new ArrayList<JobStatusResult>();
      for (String id : select(jobId, status, fromDate, toDate, delegationId, leaseId)) {
         Job job = jobs.get(id);
         JobStatusResult result = new JobStatusResult();
         result.setJobId(jobId(id));
         if (job == null) {
            result.setFault(notFound("jobStatus", id));
         } else {
            result.setJobStatus(job.currentStatus());
         }
         results.add(result);
      }
      return results.toArray(new JobStatusResult[results.size()]);
   }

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
   public synchronized QueryEventResult queryEvent(String fromEventId, String toEventId,
         Calendar fromDate, Calendar toDate, String eventType,
         int maxQueryEventResultSize, int verbosityLevel, Property[] property)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      long start = System.currentTimeMillis();
      long from = eventNumber(fromEventId, Long.MIN_VALUE);
      long to = eventNumber(toEventId, Long.MAX_VALUE);
      List<Event> found = new ArrayList<Event>();
      for (Event event : events) {
         long id = Long.parseLong(event.getId());
         if (id < from || id > to || !within(event.getTimestamp(), fromDate, toDate)
               || (eventType != null && !eventType.equals(event.getType()))
               || !hasProperties(event, property)) {
            continue;
         }
         if (maxQueryEventResultSize > 0 && found.size() == maxQueryEventResultSize) {
            break;
         }
         if (verbosityLevel == 0) {
            Event brief = new Event();
            brief.setId(event.getId());
            brief.setType(event.getType());
            brief.setTimestamp(event.getTimestamp());
            event = brief;
         }
         found.add(event);
      }
      QueryEventResult result = new QueryEventResult();
      result.setEvent(found.toArray(new Event[found.size()]));
      result.setDbId(String.valueOf(startupTime.getTimeInMillis()));
      result.setQueryExecutionTimeInMillis(System.currentTimeMillis() - start);
      return result;
   }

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
   public synchronized Result[] jobCancel(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      return command("jobCancel", select(jobId, status, fromDate, toDate,
            delegationId, leaseId), CANCELLED, REGISTERED, PENDING, HELD);
   }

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
   public synchronized Result[] jobPurge(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId)
         throws Authorization_Fault, Generic_Fault, InvalidArgument_Fault {
      return command("jobPurge", select(jobId, status, fromDate, toDate,
            delegationId, leaseId), null, REGISTERED, CANCELLED);
   }

   /**
    * Auto generated get lease list method
    * @return lease[]
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public synchronized Lease[] getLeaseList() throws Authorization_Fault, Generic_Fault {
      return leases.values().toArray(new Lease[leases.size()]);
   }

   /**
    * Auto generated get service info method
    * @param serviceInfoRequest
    * @return serviceInfo
    * @throws Authorization_Fault
    * @throws Generic_Fault
    */
   public synchronized ServiceInfo getServiceInfo(int serviceInfoRequest)
         throws Authorization_Fault, Generic_Fault {
      ServiceInfo info = new ServiceInfo();
      info.setInterfaceVersion(INTERFACE_VERSION);
      info.setServiceVersion(SERVICE_VERSION);
      info.setStartupTime(startupTime);
      info.setDoesAcceptNewJobSubmissions(acceptNewJobSubmissions);
      info.setStatus(acceptNewJobSubmissions ? "ENABLED" : "DISABLED");
      return info;
   }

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
   public synchronized JobInfoResult[] jobInfo(JobId[] jobId, String[] status,
         Calendar fromDate, Calendar toDate, String delegationId,
         String leaseId) throws Authorization_Fault, Generic_Fault,
         InvalidArgument_Fault {
      List<JobInfoResult> results = new ArrayList<JobInfoResult>();
      for (String id : select(jobId, status, fromDate, toDate, delegationId, leaseId)) {
         Job job = jobs.get(id);
         JobInfoResult result = new JobInfoResult();
         result.setJobId(jobId(id));
         if (job == null) {
            result.setFault(notFound("jobInfo", id));
         } else {
            JobInfo info = new JobInfo();
            info.setJDL(job.jdl);
            info.setDelegationId(job.delegationId);
            info.setLeaseId(job.leaseId);
            info.setStatus(job.history.toArray(new JobStatus[job.history.size()]));
            result.setJobInfo(info);
         }
         results.add(result);
      }
      return results.toArray(new JobInfoResult[results.size()]);
   }

   /**
    * Picks the jobs a JobFilter names. With job ids, those ids in the given order, unknown ones
    * included (their results carry a "not found" fault); without, every job. Known jobs are then
    * kept only when they match each criterion that is given.
    */
   private List<String> select(JobId[] jobId, String[] status, Calendar fromDate,
         Calendar toDate, String delegationId, String leaseId) {
      List<String> ids = new ArrayList<String>();
      if (jobId != null && jobId.length > 0) {
         for (JobId id : jobId) {
            ids.add(id.getId());
         }
      } else {
         ids.addAll(jobs.keySet());
      }
      List<String> selected = new ArrayList<String>();
      for (String id : ids) {
         Job job = jobs.get(id);
         if (job == null || (contains(status, job.currentStatus().getName())
               && within(job.currentStatus().getTimestamp(), fromDate, toDate)
               && (delegationId == null || delegationId.equals(job.delegationId))
               && (leaseId == null || leaseId.equals(job.leaseId)))) {
            selected.add(id);
         }
      }
      return selected;
   }

   private static boolean contains(String[] status, String name) {
      if (status == null || status.length == 0) {
         return true;
      }
      for (String s : status) {
         if (name.equals(s)) {
            return true;
         }
      }
      return false;
   }

   private static boolean within(Calendar time, Calendar from, Calendar to) {
      return (from == null || !time.before(from)) && (to == null || !time.after(to));
   }

   /**
    * Moves each selected job whose current status is one of the allowed ones to the new status,
    * or purges it when the new status is null. The others get a fault naming their status and
    * stay as they were.
    */
   private Result[] command(String methodName, List<String> ids, String to, String... allowed) {
      List<Result> results = new ArrayList<Result>();
      for (String id : ids) {
         Job job = jobs.get(id);
         if (job == null) {
            results.add(result(id, notFound(methodName, id)));
            continue;
         }
         String current = job.currentStatus().getName();
         if (!Arrays.asList(allowed).contains(current)) {
            results.add(result(id, fault(methodName, methodName + " refused: job " + id
                  + " is " + current)));
         } else if (to == null) {
            jobs.remove(id);
            results.add(result(id, null));
         } else {
            changeStatus(job, to);
            results.add(result(id, null));
         }
      }
      return results.toArray(new Result[results.size()]);
   }

   /**
    * Appends the status to the job's history and records a JOB_STATUS event for it.
    */
   private void changeStatus(Job job, String name) {
      JobStatus status = new JobStatus();
      status.setName(name);
      status.setTimestamp(Calendar.getInstance());
      job.history.add(status);

      Event event = new Event();
      event.setId(String.valueOf(events.size() + 1));
      event.setType("JOB_STATUS");
      event.setTimestamp(status.getTimestamp());
      event.setProperty(new Property[] { property("jobId", job.id), property("status", name) });
      events.add(event);
   }

   private static boolean hasProperties(Event event, Property[] wanted) {
      if (wanted == null) {
         return true;
      }
      for (Property w : wanted) {
         boolean found = false;
         for (Property p : event.getProperty()) {
            found |= p.getName().equals(w.getName()) && p.getValue().equals(w.getValue());
         }
         if (!found) {
            return false;
         }
      }
      return true;
   }

   private static long eventNumber(String eventId, long absent) throws InvalidArgument_Fault {
      if (eventId == null) {
         return absent;
      }
      try {
         return Long.parseLong(eventId.trim());
      } catch (NumberFormatException e) {
         throw invalidArgument("queryEvent", "event id " + eventId + " is not a number");
      }
   }

   private static Property property(String name, String value) {
      Property property = new Property();
      property.setName(name);
      property.setValue(value);
      return property;
   }

   private static JobId jobId(String id) {
      JobId jobId = new JobId();
      jobId.setId(id);
      return jobId;
   }

   private static Result result(String id, BaseFaultType fault) {
      Result result = new Result();
      result.setJobId(jobId(id));
      result.setFault(fault);
      return result;
   }

   private static BaseFaultType notFound(String methodName, String id) {
      return fault(methodName, "job " + id + " not found");
   }

   private static BaseFaultType fault(String methodName, String description) {
      BaseFaultType fault = new BaseFaultType();
      fault.setMethodName(methodName);
      fault.setTimestamp(Calendar.getInstance());
      fault.setDescription(description);
      return fault;
   }

   /**
    * An InvalidArgument_Fault carrying its detail bean, so the client gets the named fault.
    */
   private static InvalidArgument_Fault invalidArgument(String methodName, String description) {
      InvalidArgumentFault detail = new InvalidArgumentFault();
      detail.setInvalidArgumentFault(fault(methodName, description));
      InvalidArgument_Fault f = new InvalidArgument_Fault(description);
      f.setFaultMessage(detail);
      return f;
   }
}
