/*
 * Builds an in-memory instrument element whose data is fixed sample values rather than live
 * readings. The constructor calls init, which creates two dummyInstrumentManager objects and two
 * one-entry context lists. Each manager fills its own parameter, attribute and command lists in
 * its own init, then serves name lookups and in-place replacements over those lists. Session state
 * is a single nullable string: openSession sets it and closeSession clears it, and each throws
 * when called in the wrong state. Every getIM overload returns the first root manager, and many
 * manager operations are empty or return constants.
 */
package org.zenvenia.cogridcc.ie;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import org.zenvenia.cogridcc.ie.utils.CalendarValue;
import org.zenvenia.cogridcc.ie.utils.DoubleValue;
import org.zenvenia.cogridcc.ie.utils.EnumerationValue;
import org.zenvenia.cogridcc.ie.utils.IntegerValue;
import org.zenvenia.cogridcc.ie.utils.StringValue;
import org.zenvenia.cogridcc.ie.utils.Value;
import org.zenvenia.cogridcc.ie.utils.VectorValue;

/**
 * Its four lists are filled once in init and never replaced later; only the contents of the
 * managers inside them change.
 */
public class MCETestInstrumentElement implements InstrumentElement {

	/**
	 * The same string becomes the root manager's identifier in init.
	 */
	private String identifier;

	/**
	 * A non-static inner class. Both constructors call init, so each instance gets its own lists,
	 * including freshly generated random orbit strings.
	 */
	private class dummyInstrumentManager implements InstrumentManager {
		private List<InstrumentManagerParameter> parameters;

		private List<InstrumentManagerAttribute> attributes;

		private List<InstrumentManagerCommand> commands;

		private List<InstrumentManagerTransition> transitions;

		private String identifier;

		private String description = "DUMMY";

		/**
		 * The one-argument constructor copies the manager's own identifier here. The two-argument
		 * form lets a manager report a parent element id that differs from its own id.
		 */
		private String ieIdentifier;

		public dummyInstrumentManager(String identifier)
				throws InstrumentElementException {
			this.identifier = identifier;
			this.ieIdentifier = identifier;
			init();
		}

		public dummyInstrumentManager(String identifier, String ieIdentifier)
				throws InstrumentElementException {
			this.identifier = identifier;
			this.ieIdentifier = ieIdentifier;
			init();
		}

		public String getIdentifier() throws InstrumentElementException {
			return identifier;
		}

		public String getInstrumentElementIdentifier() {
			return ieIdentifier;
		}

		public String getInfo() throws InstrumentElementException {
			return description;
		}

		
		public void attach() throws InstrumentElementException {
		}
		
		public void detach() throws InstrumentElementException {

		}

		/**
		 * Returns the field itself, so changes a caller makes to the list change this manager's
		 * parameters directly.
		 */
		public List<InstrumentManagerParameter> getParameters()
				throws InstrumentElementException {
			return parameters;
		}

		public List<InstrumentManagerAttribute> getAttributes()
				throws InstrumentElementException {
			return attributes;
		}

		public List<InstrumentManagerCommand> getCommands()
				throws InstrumentElementException {
			return commands;
		}

		/**
		 * Replaces only the first entry with the same name and keeps its position. For example,
		 * passing a parameter named "aaa" swaps index 2 and leaves the size at 4. An unknown name
		 * changes nothing and raises no error.
		 */
		public void setParameter(InstrumentManagerParameter parameter)
				throws InstrumentElementException {
			for (int j = 0; j < parameters.size(); j++) {
				InstrumentManagerParameter oldp = parameters.get(j);
				if (parameter.getName().equals(oldp.getName())) {
					// Removing and then adding at index j keeps the order that getParameters
					// returns.
					parameters.remove(j);
					parameters.add(j, parameter);
					break;
				}
			}
		}

		/**
		 * Same name-matched replacement as setParameter. An unknown name is silently ignored here,
		 * whereas the String/Object overload throws.
		 */
		public void setAttribute(InstrumentManagerAttribute attribute)
				throws InstrumentElementException {
			for (int j = 0; j < attributes.size(); j++) {
				InstrumentManagerAttribute olda = attributes.get(j);
				if (attribute.getName().equals(olda.getName())) {
					attributes.remove(j);
					attributes.add(j, attribute);
					break;
				}
			}
		}

		
		public void executeCommand(InstrumentManagerCommand command)
				throws InstrumentElementException {

		}

		
		public void executeTransition(InstrumentManagerTransition transition)
				throws InstrumentElementException {

		}

		/**
		 * Builds 4 parameters, 9 attributes and 9 commands, in the order the getters later return
		 * them.
		 */
		private void init() throws InstrumentElementException {
			parameters = new ArrayList<InstrumentManagerParameter>();
			parameters
					.add(new InstrumentManagerParameter("energy",
							"The energy of the universe", "GeV",
							new DoubleValue(0.23, 0.001, 42.1)));
			parameters.add(new InstrumentManagerParameter("temperature",
					"The temperature of the universe", "*F", new DoubleValue(
							123., 0.001, 1000.)));
			parameters.add(new InstrumentManagerParameter("aaa",
					"The aaa of the universe", "km", new IntegerValue(5, 0, 10,
							true)));
			parameters
					.add(new InstrumentManagerParameter("bbb",
							"The bbb of the universe", "mm", new DoubleValue(
									3.333333, 0.01, 10.)));
			attributes = new ArrayList<InstrumentManagerAttribute>();
			// 100 comma-separated random orbit samples in [-20, 20)
			String Horbit = "";
			String Vorbit = "";
			// Runs 99 times, appending each sample with a trailing comma. The last sample is added
			// below without a comma, so the string does not end in a separator. For example, a
			// random draw of 0.75 gives 40*0.75-20 = 10.0.
			for (int i = 0; i < 99; i++) {
				Horbit += (40 * Math.random() - 20.) + ",";
				Vorbit += (40 * Math.random() - 20.) + ",";
			}
			Horbit += (40 * Math.random() - 20.);
			Vorbit += (40 * Math.random() - 20.);
			attributes.add(new InstrumentManagerAttribute("Horbit",
					"The Horizontal orbit of the beam", "mm",
					new StringValue(Horbit)));
			attributes.add(new InstrumentManagerAttribute("Vorbit",
					"The Vertical orbit of the beam", "mm",
					new StringValue(Vorbit)));

			// The same StringValue object is passed as the enumeration's current value and placed
			// in its list of choices.
			StringValue white = new StringValue("White");
			VectorValue values = new VectorValue();
			Vector<Value> colors = new Vector<Value>();
			colors.add(new StringValue("Yellow"));
			colors.add(new StringValue("Red"));
			colors.add(white);
			values.setValue(colors);
			// Only "color" is built with READWRITE. "door" and "X" pass READ, and every other
			// attribute uses the constructor without an access argument.
			attributes.add(new InstrumentManagerAttribute("color",
					"The color of the universe", "", new EnumerationValue(
							white, values), InstrumentManagerAttribute.READWRITE));

			// A new VectorValue is assigned here so the "door" choices do not share the object
			// already given to "color".
			values = new VectorValue();
			StringValue opened = new StringValue("Opened");
			Vector<Value> statuses = new Vector<Value>();
			statuses.add(new StringValue("Closed"));
			statuses.add(opened);
			values.setValue(statuses);
			attributes.add(new InstrumentManagerAttribute("door",
					"The status of the door", "", new EnumerationValue(opened,
							values), InstrumentManagerAttribute.READ));
			attributes.add(new InstrumentManagerAttribute("Q",
					"The Q of the universe", "", new IntegerValue(1, 0, 9, true)));
			attributes.add(new InstrumentManagerAttribute("W",
					"The W of the universe", "", new IntegerValue(10, 0, 999,
							true)));
			attributes.add(new InstrumentManagerAttribute("X",
					"The X of the universe", "", new IntegerValue(100, 0, 9999,
							true), InstrumentManagerAttribute.READ));
			attributes.add(new InstrumentManagerAttribute("Z",
					"The Z of the universe", "mm", new DoubleValue(3.333333,
							0.01, 10.)));

			// Captures the clock at the moment this manager is built, not at the moment it is
			// read.
			CalendarValue the_new = new CalendarValue(Calendar.getInstance());
			attributes.add(new InstrumentManagerAttribute("Calendar",
					"A sample Calendar value", "", the_new));

			commands = new ArrayList<InstrumentManagerCommand>();
			// A null last argument means the command carries no parameter array.
			commands.add(new InstrumentManagerCommand("Synchronize",
					"Synchronize", Boolean.valueOf(false), null));
			commands.add(new InstrumentManagerCommand(
					"Ping", "Ping", Boolean.valueOf(false),null));
			commands.add(new InstrumentManagerCommand(
					"Connect", "Connect", Boolean.valueOf(false),null));
			// UpdateScale's parameters. OPERATE, a state-machine command, takes argsFSM below.
			List<InstrumentManagerCommandParameter> args = new ArrayList<InstrumentManagerCommandParameter>();
			args
					.add(new InstrumentManagerCommandParameter(
							"Max Output Energy Level", "", "GeV",
							new IntegerValue(170, 0, 1000, true)));
			args.add(new InstrumentManagerCommandParameter(
					"Min Output Energy Level", "", "GeV", new IntegerValue(7,
							0, 100, true)));
			// toArray with a presized array returns a typed InstrumentManagerCommandParameter[]
			// holding both entries.
			commands.add(new InstrumentManagerCommand("UpdateScale",
					"UpdateScale", Boolean.valueOf(false), args
							.toArray(new InstrumentManagerCommandParameter[args
									.size()])));

			// A separate list, so OPERATE's parameters are distinct objects from UpdateScale's
			// even though their names match.
			List<InstrumentManagerCommandParameter> argsFSM = new ArrayList<InstrumentManagerCommandParameter>();
			InstrumentManagerCommandParameter comm = new InstrumentManagerCommandParameter(
					"Max Output Energy Level", "", "GeV", new IntegerValue(17,
							0, 100, true));
			// Only the first OPERATE parameter is flagged mandatory; the second is left at its
			// default.
			comm.setMandatory(true);
			argsFSM.add(comm);
			argsFSM.add(new InstrumentManagerCommandParameter(
					"Min Output Energy Level", "", "GeV", new IntegerValue(-13,
							-100, 0, true)));
			commands.add(new InstrumentManagerCommand("TURNON", "Turn On",
					Boolean.valueOf(false), null));
			commands.add(new InstrumentManagerCommand("CHECK", " Check ",
					Boolean.valueOf(false), null));
			commands.add(new InstrumentManagerCommand("OPERATE", "Operate",
					Boolean.valueOf(false), argsFSM
							.toArray(new InstrumentManagerCommandParameter[argsFSM
									.size()])));
			commands.add(new InstrumentManagerCommand("RECOVERY", "Recovery",
					Boolean.valueOf(false), null));
			commands.add(new InstrumentManagerCommand("TURNOFF", "Turn Off",
					Boolean.valueOf(false), null));

		}

		public void subscribeAttribute(String attrName)
				throws InstrumentElementException {

		}

		public void unsubscribeAttribute(String attrName)
				throws InstrumentElementException {

		}

		/**
		 * Searches by name and acts on the first match only, because of the break. A String value
		 * goes straight to the attribute's setStringValue. Any other value is routed by the suffix
		 * of getType() and cast to Double or Integer for those types. If no name matches, done
		 * stays false and the method throws.
		 */
		public void setAttribute(String attrName, Object attrValue)
				throws InstrumentElementException {
			boolean done = false;
			for (int j = 0; j < attributes.size(); j++) {
				InstrumentManagerAttribute olda = attributes.get(j);
				if (attrName.equals(olda.getName())) {

					if (String.class.isInstance(attrValue)) {
						olda.setStringValue((String) attrValue);
						done = true;
					} else {
						// Matching with endsWith works whether getType returns a simple or a fully
						// qualified class name.
						String type = olda.getType();
						if (type.endsWith("DoubleValue")) {
							if (String.class.isInstance(attrValue)) {
								((DoubleValue) olda.getValue())
										.setStringValue(((String) attrValue));
							} else {
								((DoubleValue) olda.getValue())
										.setValue(((Double) attrValue)
												.doubleValue());
							}
						} else if (type.endsWith("IntegerValue")) {
							if (String.class.isInstance(attrValue)) {
								((IntegerValue) olda.getValue())
										.setStringValue(((String) attrValue));
							} else {
								((IntegerValue) olda.getValue())
										.setValue(((Integer) attrValue)
												.intValue());
							}
						} else if (type.endsWith("EnumerationValue")) {
						} else {
							// Reached when the stored value's type ends with none of the three
							// suffixes. The message names the class of the value passed in, not
							// the stored type.
							throw new InstrumentElementException(
									"Not a valid attrValue obj, the class '"
											+ attrValue.getClass().getName()
											+ "'" + "is not recognized.");
						}
						done = true;
					}
					break;
				}
			}
			// done is false only when the loop found no attribute with that name.
			if (!done)
				throw new InstrumentElementException("The attribute '"
						+ attrName + "'" + "is not recognized.");
		}

		/**
		 * Follows the same flow as setAttribute(String, Object), but over the parameters list. For
		 * example, setParameter("aaa", Integer.valueOf(7)) reaches the IntegerValue branch. An
		 * unknown name throws after the loop.
		 */
		public void setParameter(String paramName, Object paramValue)
				throws InstrumentElementException {
			boolean done = false;
			for (int j = 0; j < parameters.size(); j++) {
				InstrumentManagerParameter oldp = parameters.get(j);
				if (paramName.equals(oldp.getName())) {

					if (String.class.isInstance(paramValue)) {
						oldp.setStringValue((String) paramValue);
						done = true;
					} else {
						// The stored value's type, not the argument's class, chooses which cast is
						// applied to paramValue.
						String type = oldp.getType();
						if (type.endsWith("DoubleValue")) {
							if (String.class.isInstance(paramValue)) {
								((DoubleValue) oldp.getValue())
										.setStringValue(((String) paramValue));
							} else {
								((DoubleValue) oldp.getValue())
										.setValue(((Double) paramValue)
												.doubleValue());
							}
						} else if (type.endsWith("IntegerValue")) {
							if (String.class.isInstance(paramValue)) {
								((IntegerValue) oldp.getValue())
										.setStringValue(((String) paramValue));
							} else {
								((IntegerValue) oldp.getValue())
										.setValue(((Integer) paramValue)
												.intValue());
							}
						} else if (type.endsWith("EnumerationValue")) {
							if (String.class.isInstance(paramValue)) {
								((EnumerationValue) oldp.getValue())
										.setStringValue((String) paramValue);
							}
						} else {
							// The message reports the argument's class, so a null paramValue
							// reaching this line would fail before the exception is built.
							throw new InstrumentElementException(
									"Not a valid paramValue obj, the class '"
											+ paramValue.getClass().getName()
											+ "'" + "is not recognized.");
						}
						done = true;
					}
					break;
				}
			}
			if (!done)
				throw new InstrumentElementException("The parameter '"
						+ paramName + "'" + "is not recognized.");
		}

		/**
		 * Always false, even after attach, because attach keeps no state.
		 */
		public boolean isAttached() throws InstrumentElementException {
			return false;
		}

		/**
		 * Returns null for the state, and getTransitions below returns null for the list, so
		 * callers must handle both.
		 */
		public String getState() throws InstrumentElementException {
			return null;
		}

		public List<InstrumentManagerTransition> getTransitions()
				throws InstrumentElementException {
			return null;
		}

		public boolean isSubscribedToAttribute(String attributeName)
				throws InstrumentElementException {
			return false;
		}

		public void executeTransition(String transitionID)
				throws InstrumentElementException {

		}

		public void executeCommand(String commName,
				List<InstrumentManagerCommandParameter> paramList)
				throws InstrumentElementException {

		}

		public void setAttribute(String attrName, Value attrValue)
				throws InstrumentElementException {

		}

		public void setParameter(String paramName, Value paramValue)
				throws InstrumentElementException {

		}

		public void subscribeAttributes(String[] attrName)
				throws InstrumentElementException {

		}

		public void unsubscribeAttributes(String[] attrName)
				throws InstrumentElementException {

		}

		/**
		 * Throws instead of returning null when no attribute has that name. Matching uses equals,
		 * so it is case-sensitive.
		 */
		public InstrumentManagerAttribute getAttribute(String attrName)
				throws InstrumentElementException {
			InstrumentManagerAttribute res = null;
			for (int j = 0; j < attributes.size(); j++) {
				InstrumentManagerAttribute ia = attributes.get(j);
				if (attrName.equals(ia.getName())) {
					res = ia;
					break;
				}
			}
			if (res == null)
				throw new InstrumentElementException("The attribure '"
						+ attrName + "' do not exist.");
			return res;
		}

		/**
		 * For example, "OPERATE" returns the command with two parameters, while "operate" throws
		 * because no name matches exactly.
		 */
		public InstrumentManagerCommand getCommand(String commName)
				throws InstrumentElementException {
			InstrumentManagerCommand res = null;
			for (int j = 0; j < commands.size(); j++) {
				InstrumentManagerCommand ic = commands.get(j);
				if (commName.equals(ic.getName())) {
					res = ic;
					break;
				}
			}
			if (res == null)
				throw new InstrumentElementException("The command '" + commName
						+ "' do not exist.");
			return res;
		}

		/**
		 * Same linear, case-sensitive search as getAttribute, but over the 4 parameters built in
		 * init.
		 */
		public InstrumentManagerParameter getParameter(String paramName)
				throws InstrumentElementException {
			InstrumentManagerParameter res = null;
			for (int j = 0; j < parameters.size(); j++) {
				InstrumentManagerParameter ip = parameters.get(j);
				if (paramName.equals(ip.getName())) {
					res = ip;
					break;
				}
			}
			if (res == null)
				throw new InstrumentElementException("The parameter '"
						+ paramName + "' do not exist.");
			return res;
		}

		/**
		 * Locking keeps no state: isLocked is always false, and lock and unlock always return 0.
		 */
		public boolean isLocked() throws InstrumentElementException {
			return false;
		}

		public int lock() throws InstrumentElementException {
			return 0;
		}

		public int unlock() throws InstrumentElementException {
			return 0;
		}

	}

	/**
	 * null means no session is open; otherwise it holds the time in milliseconds, as a string,
	 * from when openSession ran.
	 */
	private String sessionIdentifier = null;

	/**
	 * Holds exactly one manager, created with the element's own identifier.
	 */
	private List rootims;

	/**
	 * Holds the second manager, whose id has "2" appended.
	 */
	private List ims;

	private List rootContext;

	private List childContext;

	
	
	public MCETestInstrumentElement(String identifier)
			throws InstrumentElementException {
		this.identifier = identifier;
		init(identifier);
	}

	/**
	 * Opens only when no session exists, so a second call without closeSession throws.
	 */
	public void openSession(String user) throws InstrumentElementException {
		if (!isSessionAlive()) {
			setSid();
		} else
			throw new InstrumentElementException(
					"The Session is already opened.");
	}

	/**
	 * Clears the marker, which lets openSession succeed again.
	 */
	public void closeSession() throws InstrumentElementException {
		if (isSessionAlive())
			sessionIdentifier = null;
		else
			throw new InstrumentElementException(
					"The Session is not opened.");
	}

	public boolean isSessionAlive() {

		if (sessionIdentifier != null)
			return true;
		else
			return false;
	}

	public String getIdentifier() throws InstrumentElementException {
		return identifier;
	}

	public List getInstrumentManagers() throws InstrumentElementException {

		return rootims;
	}

	/**
	 * Returns ims whatever identifier is passed.
	 */
	public List getInstrumentManagers(String instrumentManagerIdentifier)
			throws InstrumentElementException {

		return ims;
	}

	public List getContexts() throws InstrumentElementException {
		return rootContext;
	}

	/**
	 * Returns the single "User Working Area" entry for any context name. The array overload below
	 * does the same.
	 */
	public List getContexts(String contextName)
			throws InstrumentElementException {
		return childContext;
	}

	public List<String> getContexts(String[] contextName)
			throws InstrumentElementException {
		return childContext;
	}

	/**
	 * Both overloads return the root manager list whatever context names are given.
	 */
	public List getInstrumentManagersInContext(String contextName)
			throws InstrumentElementException {
		return rootims;
	}

	public List<InstrumentManager> getInstrumentManagersInContext(
			String[] contextName) throws InstrumentElementException {
		return rootims;
	}

	/**
	 * For an element "ie1", rootims gets manager "ie1" and ims gets manager "ie12". Both report
	 * "ie1" as their element id.
	 */
	private void init(String identifier) throws InstrumentElementException {
		rootims = new ArrayList();
		rootims.add(new dummyInstrumentManager(identifier));
		ims = new ArrayList();
		ims.add(new dummyInstrumentManager(identifier + "2", identifier));

		rootContext = new ArrayList();
		rootContext.add("Root");
		childContext = new ArrayList();
		childContext.add("User Working Area");

	}

	/**
	 * Uses the current time in milliseconds, written as a decimal string.
	 */
	private void setSid() {
		sessionIdentifier = String.valueOf(new GregorianCalendar()
				.getTimeInMillis());
	}

	/**
	 * Every getIM overload funnels into getIM(String, boolean), so the element id argument has no
	 * effect.
	 */
	public InstrumentManager getIM(String instrumentElementIdentifier,
			String instrumentManagerIdentifier, boolean initialized) {
		return getIM(instrumentManagerIdentifier, initialized);
	}

	public InstrumentManager getIM(String instrumentElementIdentifier,
			String instrumentManagerIdentifier) {
		return getIM(instrumentManagerIdentifier, false);
	}

	public InstrumentManager getIM(String instrumentManagerIdentifier) {
		return getIM(instrumentManagerIdentifier, false);
	}

	/**
	 * Always returns the first root manager, whatever id or flag is given. The manager held in ims
	 * is never returned through getIM.
	 */
	public InstrumentManager getIM(String instrumentManagerIdentifier,
			boolean initialized) {
		return (InstrumentManager) rootims.get(0);
	}

}
