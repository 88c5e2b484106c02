// Stand-in for Forge's Event: a result that a handler may set.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
