/*
 * Runs the CREAM service in an Axis2 SimpleHTTPServer, loaded from the "repository" directory, on
 * a free local port, and drives it through the generated CREAMStub. The server and stub are
 * created once for the whole class. Every test therefore shares one service state: jobs, leases
 * and the submission switch stay between tests. For that reason the tests check that the jobs and
 * leases they created are present, not that collections have exact sizes, and they turn
 * submissions back on in finally blocks. Small static helpers build each request type, send it and
 * return the first per-job result, so each test reads as a sequence of job operations and status
 * checks.
 */
package org.taltero.ce.creamapi.ws.cream2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.transport.http.SimpleHTTPServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.taltero.ce.creamapi.ws.cream2.client.CREAMStub;
import org.taltero.ce.creamapi.ws.cream2.types.AcceptNewJobSubmissions;
import org.taltero.ce.creamapi.ws.cream2.types.DeleteLeaseRequest;
import org.taltero.ce.creamapi.ws.cream2.types.Event;
import org.taltero.ce.creamapi.ws.cream2.types.GetLeaseRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobCancelRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobDescription;
import org.taltero.ce.creamapi.ws.cream2.types.JobFilter;
import org.taltero.ce.creamapi.ws.cream2.types.JobId;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfo;
import org.taltero.ce.creamapi.ws.cream2.types.JobInfoRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobPurgeRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobRegisterResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobResumeRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobSetLeaseIdRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobStartRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusRequest;
import org.taltero.ce.creamapi.ws.cream2.types.JobStatusResult;
import org.taltero.ce.creamapi.ws.cream2.types.JobSuspendRequest;
import org.taltero.ce.creamapi.ws.cream2.types.Lease;
import org.taltero.ce.creamapi.ws.cream2.types.Property;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventRequest;
import org.taltero.ce.creamapi.ws.cream2.types.QueryEventResult;
import org.taltero.ce.creamapi.ws.cream2.types.Result;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfo;
import org.taltero.ce.creamapi.ws.cream2.types.ServiceInfoRequest;
import org.taltero.ce.creamapi.ws.cream2.types.SetLeaseRequest;

/**
 * Calls the deployed CREAM service over HTTP through the generated client, as a user does.
 */
public class CREAMServiceTest {

    /**
     * Started once in startService and stopped in stopService, so every test talks to the same
     * service instance and its accumulated jobs and leases.
     */
    private static SimpleHTTPServer server;

    /**
     * Points at the CREAM endpoint under the port chosen in startService; shared by all helpers
     * and tests.
     */
    private static CREAMStub cream;

    /**
     * Runs before any test, so the stub field is set before the helpers use it.
     */
    @BeforeClass
    public static void startService() throws Exception {
        int port;
        // Port 0 lets the operating system pick a free port, which is read back and then released
        // so SimpleHTTPServer can bind it.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        ConfigurationContext context = ConfigurationContextFactory
                .createConfigurationContextFromFileSystem("repository", null);
        server = new SimpleHTTPServer(context, port);
        server.start();
        // The URL path must match the service name deployed in the repository; the port is the one
        // just freed.
        cream = new CREAMStub("http://localhost:" + port + "/axis2/services/CREAM");
    }

    @AfterClass
    public static void stopService() {
        // Stopping the server ends the shared service state for this class.
        server.stop();
    }

    /**
     * Builds one JobDescription per JDL string, all with the same lease id; null means the jobs
     * get no lease. The service answers with one result per description in the same order, each
     * holding either a job id or a fault, as the first test shows.
     */
    private static JobRegisterResult[] register(String leaseId, String... jdls) throws Exception {
        JobRegisterRequest request = new JobRegisterRequest();
        JobDescription[] descriptions = new JobDescription[jdls.length];
        for (int i = 0; i < jdls.length; i++) {
            descriptions[i] = new JobDescription();
            descriptions[i].setJDL(jdls[i]);
            descriptions[i].setLeaseId(leaseId);
        }
        request.setJobDescriptionList(descriptions);
        // The second argument of jobRegister is passed as null; the results array is returned
        // unchanged.
        return cream.jobRegister(request, null).getResult();
    }

    private static String registerOne() throws Exception {
        // Registers one job with no lease and returns its id. This assumes registration succeeds,
        // since a fault entry has no JobId and the chained call would then fail.
        return register(null, "[ executable = \"/bin/true\"; ]")[0].getJobId().getId();
    }

    /**
     * Selects jobs by id only: status and lease are left unset, so no other condition narrows the
     * selection.
     */
    private static JobFilter filter(String... ids) {
        JobFilter filter = new JobFilter();
        JobId[] jobIds = new JobId[ids.length];
        for (int i = 0; i < ids.length; i++) {
            jobIds[i] = new JobId();
            jobIds[i].setId(ids[i]);
        }
        filter.setJobId(jobIds);
        return filter;
    }

    /**
     * Returns the status name of one job, or null when its result carries a fault.
     * purgeRemovesTheJob uses the null to detect that the job no longer exists.
     */
    private static String status(String id) throws Exception {
        JobStatusRequest request = new JobStatusRequest();
        request.setJobStatusRequest(filter(id));
        // Only the first entry is read, which matches the single id in the filter.
        JobStatusResult result = cream.jobStatus(request).getResult()[0];
        return result.getFault() != null ? null : result.getJobStatus().getName();
    }

    /**
     * Takes a whole filter rather than an id, so unknownJobIdGivesAFaultEntry can send two ids;
     * the helper still returns only the first result.
     */
    private static Result start(JobFilter filter) throws Exception {
        JobStartRequest request = new JobStartRequest();
        request.setJobStartRequest(filter);
        return cream.jobStart(request).getJobStartResponse().getResult()[0];
    }

    private static Result suspend(String id) throws Exception {
        JobSuspendRequest request = new JobSuspendRequest();
        request.setJobSuspendRequest(filter(id));
        return cream.jobSuspend(request).getJobSuspendResponse().getResult()[0];
    }

    private static Result resume(String id) throws Exception {
        JobResumeRequest request = new JobResumeRequest();
        request.setJobResumeRequest(filter(id));
        return cream.jobResume(request).getJobResumeResponse().getResult()[0];
    }

    private static Result cancel(String id) throws Exception {
        JobCancelRequest request = new JobCancelRequest();
        request.setJobCancelRequest(filter(id));
        return cream.jobCancel(request).getJobCancelResponse().getResult()[0];
    }

    private static Result purge(String id) throws Exception {
        JobPurgeRequest request = new JobPurgeRequest();
        request.setJobPurgeRequest(filter(id));
        return cream.jobPurge(request).getJobPurgeResponse().getResult()[0];
    }

    /**
     * Lease expiry is the current time plus the given seconds. For example, 3600 gives one hour
     * ahead and -60 gives a minute in the past, which invalidArgumentsReachTheClientAsTypedFaults
     * relies on.
     */
    private static Lease setLease(String leaseId, int secondsFromNow) throws Exception {
        Lease lease = new Lease();
        lease.setLeaseId(leaseId);
        Calendar time = Calendar.getInstance();
        time.add(Calendar.SECOND, secondsFromNow);
        lease.setLeaseTime(time);
        SetLeaseRequest request = new SetLeaseRequest();
        request.setSetLeaseRequest(lease);
        return cream.setLease(request).getSetLeaseResponse();
    }

    /**
     * Flips a service-wide switch that every test sees; callers that pass false restore true in a
     * finally block.
     */
    private static void acceptNewJobSubmissions(boolean accept) throws Exception {
        AcceptNewJobSubmissions request = new AcceptNewJobSubmissions();
        request.setAcceptNewJobSubmissions(accept);
        cream.acceptNewJobSubmissions(request);
    }

    /**
     * Keeps the service's order of ids, which listNamesEveryJob uses to compare positions.
     */
    private static List<String> ids(JobId[] jobIds) {
        List<String> ids = new ArrayList<String>();
        for (JobId jobId : jobIds) {
            ids.add(jobId.getId());
        }
        return ids;
    }

    /**
     * Returns the value of the first property with that name, or null if none matches. It is
     * called only on events fetched at verbosity 1; at verbosity 0 getProperty() is null, as the
     * event test checks.
     */
    private static String property(Event event, String name) {
        for (Property property : event.getProperty()) {
            if (property.getName().equals(name)) {
                return property.getValue();
            }
        }
        return null;
    }

    @Test
    public void registerGivesEachDescriptionAJobOrAFault() throws Exception {
        // The second description is only blanks, so it receives a fault entry while the first
        // still becomes a job. This shows that one bad description does not block the rest.
        JobRegisterResult[] results = register(null, "[ executable = \"/bin/date\"; ]", "  ");
        assertEquals(2, results.length);
        assertTrue(results[0].getJobId().getId().startsWith("CREAM"));
        assertNull(results[0].getFault());
        assertNull(results[1].getJobId());
        assertEquals("jobRegister", results[1].getFault().getMethodName());
        // A freshly registered job starts in REGISTERED.
        assertEquals("REGISTERED", status(results[0].getJobId().getId()));
    }

    @Test
    public void startMovesARegisteredJobToPending() throws Exception {
        String id = registerOne();
        Result result = start(filter(id));
        assertEquals(id, result.getJobId().getId());
        assertNull(result.getFault());
        assertEquals("PENDING", status(id));
    }

    @Test
    public void infoHoldsTheDescriptionAndTheWholeHistory() throws Exception {
        String id = registerOne();
        start(filter(id));
        JobInfoRequest request = new JobInfoRequest();
        request.setJobInfoRequest(filter(id));
        JobInfo info = cream.jobInfo(request).getResult()[0].getJobInfo();
        assertEquals("[ executable = \"/bin/true\"; ]", info.getJDL());
        // The history holds one entry per status change in order: registration gives REGISTERED,
        // start adds PENDING, so two entries.
        assertEquals(2, info.getStatus().length);
        assertEquals("REGISTERED", info.getStatus()[0].getName());
        assertEquals("PENDING", info.getStatus()[1].getName());
    }

    @Test
    public void listNamesEveryJob() throws Exception {
        String first = registerOne();
        String second = registerOne();
        List<String> ids = ids(cream.jobList().getResult());
        assertTrue(ids.indexOf(first) >= 0);
        // Because the list keeps registration order, the job registered later appears after the
        // earlier one. Other jobs from other tests may sit anywhere around them.
        assertTrue(ids.indexOf(second) > ids.indexOf(first));
    }

    @Test
    public void cancelEndsAJob() throws Exception {
        String id = registerOne();
        // Cancel is accepted directly from REGISTERED without starting the job first.
        assertNull(cancel(id).getFault());
        assertEquals("CANCELLED", status(id));
    }

    @Test
    public void suspendAndResume() throws Exception {
        String id = registerOne();
        start(filter(id));
        // Suspend needs a started job: from PENDING it gives HELD, and resume returns the job to
        // PENDING.
        assertNull(suspend(id).getFault());
        assertEquals("HELD", status(id));
        assertNull(resume(id).getFault());
        assertEquals("PENDING", status(id));
    }

    @Test
    public void purgeRemovesTheJob() throws Exception {
        String id = registerOne();
        assertNull(purge(id).getFault());
        // After a purge, a status request for the id comes back as a fault entry, so status()
        // gives null, and the list no longer names the job.
        assertNull(status(id));
        assertFalse(ids(cream.jobList().getResult()).contains(id));
    }

    @Test
    public void leasesAreStoredReadListedAndDeleted() throws Exception {
        assertEquals("lease-a", setLease("lease-a", 3600).getLeaseId());
        GetLeaseRequest get = new GetLeaseRequest();
        get.setGetLeaseRequest("lease-a");
        assertEquals("lease-a", cream.getLease(get).getGetLeaseResponse().getLeaseId());
        List<String> listed = new ArrayList<String>();
        for (Lease lease : cream.getLeaseList().getResult()) {
            listed.add(lease.getLeaseId());
        }
        assertTrue(listed.contains("lease-a"));

        DeleteLeaseRequest delete = new DeleteLeaseRequest();
        delete.setDeleteLeaseRequest("lease-a");
        cream.deleteLease(delete);
        try {
            // After deletion the service answers a lookup of the lease with the typed
            // InvalidArgument fault instead of an empty result.
            cream.getLease(get);
            fail("a deleted lease is still there");
        } catch (org.taltero.ce.creamapi.ws.cream2.client.InvalidArgument_Fault expected) {
        }
    }

    @Test
    public void setLeaseIdGivesTheSelectedJobsTheLease() throws Exception {
        // The lease is created first; registering with an unknown lease gives a fault entry, as
        // the last test shows.
        setLease("lease-b", 3600);
        String id = registerOne();
        JobSetLeaseIdRequest request = new JobSetLeaseIdRequest();
        request.setNewLeaseId("lease-b");
        request.setJobFilter(filter(id));
        assertNull(cream.jobSetLeaseId(request).getJobSetLeaseIdResponse().getResult()[0].getFault());
        JobInfoRequest info = new JobInfoRequest();
        info.setJobInfoRequest(filter(id));
        assertEquals("lease-b", cream.jobInfo(info).getResult()[0].getJobInfo().getLeaseId());
    }

    @Test
    public void disabledSubmissionsRefuseRegistration() throws Exception {
        // Switched off for the whole service; the finally block switches it back on so that later
        // tests sharing the server can still register.
        acceptNewJobSubmissions(false);
        try {
            // Unlike a bad JDL, which yields a per-entry fault, disabled submissions reject the
            // whole call with a typed fault naming the method.
            registerOne();
            fail("a job was registered while submissions are disabled");
        } catch (org.taltero.ce.creamapi.ws.cream2.client.JobSubmissionDisabled_Fault expected) {
            assertEquals("jobRegister", expected.getFaultMessage().getJobSubmissionDisabledFault().getMethodName());
        } finally {
            acceptNewJobSubmissions(true);
        }
        // Shows the switch really came back on.
        assertNotNull(registerOne());
    }

    @Test
    public void serviceInfoReflectsTheServiceState() throws Exception {
        ServiceInfoRequest request = new ServiceInfoRequest();
        // The request value 0 is simply what this test sends.
        request.setServiceInfoRequest(0);
        ServiceInfo info = cream.getServiceInfo(request).getServiceInfoResponse();
        assertTrue(info.getDoesAcceptNewJobSubmissions());
        assertNotNull(info.getInterfaceVersion());
        // The startup time lies before now, or equals it.
        assertFalse(info.getStartupTime().after(Calendar.getInstance()));
        acceptNewJobSubmissions(false);
        try {
            assertFalse(cream.getServiceInfo(request).getServiceInfoResponse().getDoesAcceptNewJobSubmissions());
        } finally {
            acceptNewJobSubmissions(true);
        }
    }

    @Test
    public void queryEventFindsTheStatusChangesOfAJob() throws Exception {
        String id = registerOne();
        start(filter(id));
        Property jobProperty = new Property();
        jobProperty.setName("jobId");
        jobProperty.setValue(id);
        QueryEventRequest request = new QueryEventRequest();
        request.setEventType("JOB_STATUS");
        request.setProperty(new Property[] { jobProperty });
        // Verbosity 1 returns events with their properties, which the status checks below read.
        request.setVerbosityLevel(1);
        QueryEventResult result = cream.queryEvent(request, null);
        Event[] events = result.getEvent();
        assertEquals(2, events.length);
        assertEquals("REGISTERED", property(events[0], "status"));
        assertEquals("PENDING", property(events[1], "status"));
        // Events of one job get consecutive numeric ids here: the REGISTERED event's id plus one
        // equals the PENDING event's id.
        assertEquals(Long.parseLong(events[0].getId()) + 1, Long.parseLong(events[1].getId()));
        assertNotNull(result.getDbId());

        // the bounds, the verbosity and the size limit, which keeps the oldest
        request.setFromEventId(events[1].getId());
        // fromEventId is inclusive: starting at the PENDING event's id returns that same event,
        // and verbosity 0 leaves it without properties.
        request.setVerbosityLevel(0);
        Event[] later = cream.queryEvent(request, null).getEvent();
        assertEquals(1, later.length);
        assertEquals(events[1].getId(), later[0].getId());
        assertNull(later[0].getProperty());
        request.setFromEventId(null);
        // With the lower bound cleared, a limit of 1 returns the REGISTERED event, not the PENDING
        // one.
        request.setMaxQueryEventResultSize(1);
        later = cream.queryEvent(request, null).getEvent();
        assertEquals(1, later.length);
        assertEquals(events[0].getId(), later[0].getId());
    }

    @Test
    public void refusedTransitionsLeaveTheJobAsItWas() throws Exception {
        String id = registerOne();
        // Trace: in REGISTERED, suspend and resume are both refused, and the fault description
        // names the job id and its current state. The job stays REGISTERED.
        Result result = suspend(id);
        assertTrue(result.getFault().getDescription().contains(id));
        assertTrue(result.getFault().getDescription().contains("REGISTERED"));
        assertNotNull(resume(id).getFault());
        assertEquals("REGISTERED", status(id));

        // After start the job is PENDING. A second start is refused, and purge is refused for a
        // PENDING job. Cancel gives CANCELLED; after that, a second cancel and a new start are
        // refused, while purge is accepted.
        start(filter(id));
        assertNotNull(start(filter(id)).getFault());
        assertNotNull(purge(id).getFault());
        cancel(id);
        assertNotNull(cancel(id).getFault());
        assertNotNull(start(filter(id)).getFault());
        assertEquals("CANCELLED", status(id));
        assertNull(purge(id).getFault());
    }

    @Test
    public void selectionByStatusAndByLease() throws Exception {
        setLease("lease-c", 3600);
        String registered = register("lease-c", "[ a = 1; ]")[0].getJobId().getId();
        String pending = register("lease-c", "[ a = 2; ]")[0].getJobId().getId();
        String other = registerOne();
        start(filter(pending));

        JobFilter byStatus = filter(registered, pending);
        // Ids and status combine as both conditions: of the REGISTERED and the PENDING job, only
        // the PENDING one is returned.
        byStatus.setStatus(new String[] { "PENDING" });
        JobStatusRequest request = new JobStatusRequest();
        request.setJobStatusRequest(byStatus);
        JobStatusResult[] results = cream.jobStatus(request).getResult();
        assertEquals(1, results.length);
        assertEquals(pending, results[0].getJobId().getId());

        JobFilter byLease = new JobFilter();
        // A filter with only a lease id selects every job holding that lease. The job registered
        // without a lease is left out.
        byLease.setLeaseId("lease-c");
        request.setJobStatusRequest(byLease);
        List<String> ids = new ArrayList<String>();
        for (JobStatusResult result : cream.jobStatus(request).getResult()) {
            ids.add(result.getJobId().getId());
        }
        assertTrue(ids.contains(registered) && ids.contains(pending));
        assertFalse(ids.contains(other));
    }

    @Test
    public void unknownJobIdGivesAFaultEntry() throws Exception {
        String id = registerOne();
        JobStartRequest request = new JobStartRequest();
        // Results follow the filter's order, one per id. The unknown id gets an entry with a "not
        // found" fault, and the known job is still started.
        request.setJobStartRequest(filter("CREAM-unknown", id));
        Result[] results = cream.jobStart(request).getJobStartResponse().getResult();
        assertEquals("CREAM-unknown", results[0].getJobId().getId());
        assertEquals("job CREAM-unknown not found", results[0].getFault().getDescription());
        assertNull(results[1].getFault());
    }

    @Test
    public void invalidArgumentsReachTheClientAsTypedFaults() throws Exception {
        try {
            // A lease time in the past is refused with a typed fault that carries the method name
            // and a timestamp.
            setLease("lease-past", -60);
            fail("a lease in the past was accepted");
        } catch (org.taltero.ce.creamapi.ws.cream2.client.InvalidArgument_Fault expected) {
            assertEquals("setLease", expected.getFaultMessage().getInvalidArgumentFault().getMethodName());
            assertNotNull(expected.getFaultMessage().getInvalidArgumentFault().getTimestamp());
        }
        // An unknown lease on registration does not throw; it shows up as a fault in the job's
        // result entry.
        assertNotNull(register("no-such-lease", "[ a = 1; ]")[0].getFault());
        QueryEventRequest query = new QueryEventRequest();
        // An event id that is not a number is refused with a typed fault whose description quotes
        // the bad value.
        query.setFromEventId("one");
        try {
            cream.queryEvent(query, null);
            fail("an event id that is not a number was accepted");
        } catch (org.taltero.ce.creamapi.ws.cream2.client.InvalidArgument_Fault expected) {
            assertTrue(expected.getFaultMessage().getInvalidArgumentFault().getDescription().contains("one"));
        }
    }
}
