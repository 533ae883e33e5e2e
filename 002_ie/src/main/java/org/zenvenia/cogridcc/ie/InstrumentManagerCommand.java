package org.zenvenia.cogridcc.ie;

/**
 * Represents a command of an InstrumentManager, with the parameters it takes
 */
public class InstrumentManagerCommand {

    private String name;

    private String description;

    /**
     * Boxed, so it stays null until set, for example after the no-argument constructor.
     */
    private Boolean lockable;

    /**
     * Null when the command takes no parameters.
     */
    private InstrumentManagerCommandParameter[] parameters;

    /**
     * Used by Axis to rebuild a command from the wire through the setters.
     */
    public InstrumentManagerCommand() {
    }

    /**
     * The parameters array is stored as given, not copied, so later changes by the caller show
     * through getParameters.
     */
    public InstrumentManagerCommand(String name, String description, Boolean lockable,
            InstrumentManagerCommandParameter[] parameters) {
        this.name = name;
        this.description = description;
        this.lockable = lockable;
        this.parameters = parameters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getLockable() {
        return lockable;
    }

    public void setLockable(Boolean lockable) {
        this.lockable = lockable;
    }

    public InstrumentManagerCommandParameter[] getParameters() {
        return parameters;
    }

    public void setParameters(InstrumentManagerCommandParameter[] parameters) {
        this.parameters = parameters;
    }
}
