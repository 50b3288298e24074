package unnamed;

import android.os.Parcel;
import android.os.Process;

import cc.cinema.runtime.SpiderService;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * The binder SpiderService returns. CALL runs one JSON request as a SpiderCallTask on the service's
 * serial executor and replies with its JSON, or with {"error": message} when it fails (the
 * plugin's own exception, unwrapped from InvocationTargetException). KILL ends the process.
 */
public final class SpiderBinder extends SpiderExecutor {
    public static final int CALL = FIRST_CALL_TRANSACTION;
    public static final int KILL = FIRST_CALL_TRANSACTION + 1;

    private volatile boolean alive = true;

    public SpiderBinder(SpiderService service) {
        super(service);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case CALL:
                String result;
                try {
                    result = service.serialExecutor.submit(new SpiderCallTask(this, data.readString())).get().toString();
                } catch (Exception e) {
                    Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
                    if (cause instanceof InvocationTargetException && cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    String message = cause.getMessage() != null ? cause.getMessage() : cause.toString();
                    result = "{\"error\":" + JSONObject.quote(message) + "}";
                }
                reply.writeString(result);
                return true;
            case KILL:
                alive = false;
                Process.killProcess(Process.myPid());
                return true;
            default:
                return false;
        }
    }

    /** False once the process was told to end: its binder is dead from then on. */
    @Override
    public boolean isBinderAlive() {
        return alive;
    }
}
