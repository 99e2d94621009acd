/*
 * Named task that writes one ping frame, or an acknowledgement when ack is set, with two ints as
 * payload; the task name shows the payload as 16 hex digits.
 */
package unnamed;

public final class PingRunnable extends NamedRunnable {
	public final Connection connection;
	public final boolean ack;
	public final int payload1;
	public final int payload2;

	public PingRunnable(Connection connection, boolean ack, int payload1, int payload2) {
		super("OkHttp %s ping %08x%08x", connection.connectionName, payload1, payload2);
		this.connection = connection;
		this.ack = ack;
		this.payload1 = payload1;
		this.payload2 = payload2;
	}

	@Override 
	public void execute() {
		connection.writePing(ack, payload1, payload2);
	}
}
