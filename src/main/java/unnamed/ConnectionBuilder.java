/*
 * Fluent builder that collects a database, socket and listener, then hands itself to the
 * Connection constructor. Database and socket are required, the listener may be null, and options
 * has no setter here.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionBuilder {

    public ConnectionOptions options;

    public Database db;

    public Socket socket;

    public ConnectionListener listener;

    public ConnectionBuilder setDatabase(Database db) {
        if (db == null) {
            throw new IllegalArgumentException("db == null");
        }
        this.db = db;
        return this;
    }

    public ConnectionBuilder setListener(ConnectionListener listener) {
        this.listener = listener;
        return this;
    }

    public ConnectionBuilder setSocket(Socket socket) {
        if (socket == null) {
            throw new IllegalArgumentException("socket == null");
        }
        this.socket = socket;
        return this;
    }

    public Connection build() {
        // Checked again because the fields are public and the setters may never have been called;
        // a missing database or socket throws without a message.
        if (db == null || socket == null) {
            throw new IllegalArgumentException();
        }
        return new Connection(this);
    }

}
