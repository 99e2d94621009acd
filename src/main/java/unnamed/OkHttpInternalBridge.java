/*
 * Implements OkHttp's Internal hooks by forwarding each call to a member of the target object.
 * This lets outside code add lenient headers, attach an Exchange, read a response code, reach a
 * connection pool's delegate, compare addresses and apply TLS settings.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

public class OkHttpInternalBridge extends Internal {

    public OkHttpInternalBridge() {
    }

    @Override
    public void addLenient(HeadersBuilder builder, String line) {
        builder.addLenient(line);
    }

    @Override
    public void addLenient(HeadersBuilder builder, String name, String value) {
        builder.addLenient(name, value);
    }

    @Override
    public void initExchange(Response.Builder responseBuilder, Exchange exchange) {
        responseBuilder.initExchange(exchange);
    }

    @Override
    public RealConnectionPool realConnectionPool(ConnectionPool connectionPool) {
        // Returns the pool's delegate field rather than the pool itself.
        return connectionPool.delegate;
    }

    @Override
    public boolean equalsNonHost(Address a, Address b) {
        return a.equalsNonHost(b);
    }

    @Override
    @Nullable
    public Exchange exchange(Response response) {
        // The result may be null, as the annotation marks.
        return response.exchange;
    }

    @Override
    public int code(Response.Builder responseBuilder) {
        return responseBuilder.code;
    }

    @Override
    public void apply(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean isFallback) {
        // isFallback is passed unchanged to ConnectionSpec.apply along with the socket.
        tlsConfiguration.apply(sslSocket, isFallback);
    }
}
