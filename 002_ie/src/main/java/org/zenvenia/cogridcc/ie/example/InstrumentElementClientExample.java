/*
 * Command-line client that opens a session on an IE web service and then works on its first top
 * instrument manager. All service calls go through InstrumentElementWSQoS, which wraps the
 * endpoint found by the locator. An InstrumentManagerItem joins that endpoint, through
 * ConnectionInfo, with the session and the manager id. The manager's attributes, parameters and
 * commands are printed. Then the energy parameter and the W attribute are changed and read back,
 * OPERATE is executed, the client attaches, and the session is closed.
 */
package org.zenvenia.cogridcc.ie.example;

import java.util.ArrayList;
import java.util.List;

import org.zenvenia.cogridcc.ie.InstrumentElementWSQoS;
import org.zenvenia.cogridcc.ie.InstrumentManagerAttribute;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommand;
import org.zenvenia.cogridcc.ie.InstrumentManagerCommandParameter;
import org.zenvenia.cogridcc.ie.InstrumentManagerItem;
import org.zenvenia.cogridcc.ie.InstrumentManagerParameter;
import org.zenvenia.cogridcc.ie.stub.InstrumentElementWSServiceLocator;
import org.zenvenia.cogridcc.ie.utils.ConnectionInfo;
import org.zenvenia.cogridcc.ie.utils.DoubleValue;
import org.zenvenia.cogridcc.ie.utils.IntegerValue;

/**
 * Example client: opens a session on an IE service, prints the first top instrument manager,
 * changes one of its parameters and one of its attributes, executes a command and attaches to it.
 * Every call goes through InstrumentElementWSQoS, which logs its time.
 *
 * Usage: InstrumentElementClientExample SERVICE_URL
 */
public class InstrumentElementClientExample {

    public static void main(String[] args) throws Exception {
        // Exactly one argument, the service URL, is required; any other count prints usage and
        // exits with status 2.
        if (args.length != 1) {
            System.err.println("Usage: InstrumentElementClientExample SERVICE_URL");
            System.exit(2);
        }
        InstrumentElementWSServiceLocator locator = new InstrumentElementWSServiceLocator();
        // The endpoint must be set before getIEService, which builds the port for this address.
        locator.setIEServiceEndpointAddress(args[0]);
        InstrumentElementWSQoS qos = new InstrumentElementWSQoS(locator.getIEService());
        ConnectionInfo connection = new ConnectionInfo(qos);

        // User "example" with an empty response string; the returned session id is passed to every
        // later call.
        String session = qos.openSession("example", "");
        String[] managers = qos.getAllTopInstrumentManagers(session);
        System.out.println("session " + session + ", top instrument managers " + java.util.Arrays.toString(managers));
        // Uses the first id, so at least one top instrument manager must exist.
        InstrumentManagerItem manager = new InstrumentManagerItem(managers[0], connection, session);

        System.out.println("info: " + manager.getInfo());
        System.out.println("attributes:");
        for (Object o : manager.getAttributes()) {
            InstrumentManagerAttribute attribute = (InstrumentManagerAttribute) o;
            String value = attribute.getStringValue();
            // Values longer than 40 characters are cut: a 50-character value prints its first 40
            // characters followed by "...".
            System.out.println("  " + attribute.getName() + " = "
                    + (value.length() > 40 ? value.substring(0, 40) + "..." : value)
                    + " " + attribute.getUnit() + " (" + attribute.getDescription() + ")");
        }
        System.out.println("parameters:");
        for (Object o : manager.getParameters()) {
            InstrumentManagerParameter parameter = (InstrumentManagerParameter) o;
            System.out.println("  " + parameter.getName() + " = " + parameter.getStringValue()
                    + " " + parameter.getUnit() + " (" + parameter.getDescription() + ")");
        }
        System.out.println("commands:");
        for (Object o : manager.getCommands()) {
            InstrumentManagerCommand command = (InstrumentManagerCommand) o;
            List<String> parameters = new ArrayList<String>();
            // A command with no parameters has a null array, and it prints as an empty list.
            if (command.getParameters() != null) {
                for (InstrumentManagerCommandParameter parameter : command.getParameters()) {
                    parameters.add(parameter.getName() + "=" + parameter.getStringValue());
                }
            }
            System.out.println("  " + command.getName() + " " + parameters);
        }

        InstrumentManagerParameter energy = manager.getParameter("energy");
        ((DoubleValue) energy.getValue()).setValue(1.5);
        manager.setParameter(energy);
        // Reading back issues a new getParameter call, so it shows what the service now holds.
        System.out.println("energy set to 1.5, read back: " + manager.getParameter("energy").getStringValue());

        InstrumentManagerAttribute w = manager.getAttribute("W");
        ((IntegerValue) w.getValue()).setValue(42);
        manager.setAttribute(w);
        System.out.println("W set to 42, read back: " + manager.getAttribute("W").getStringValue());

        InstrumentManagerCommand operate = manager.getCommand("OPERATE");
        manager.executeCommand(operate);
        // Relies on OPERATE having parameters, since the array is null for a command that takes
        // none.
        System.out.println("executed " + operate.getName() + " with " + operate.getParameters().length + " parameters");

        manager.attach();
        System.out.println("attached: " + manager.isAttached());

        // Ends the session opened above.
        qos.closeSession(session);
        System.out.println("session closed");
    }
}
