// Stand-in for the runtime of SMC (see FSMContext): a state of a generated map, named "Map.State".
package statemap;

public abstract class State {
    public final String name;

    public final int id;

    protected State(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
