/*
 * Stand-in for the game's account, order and pay server. It answers the SDK's long-connection
 * requests (POST /milink/<command>, protobuf in and out) and the H5 wallet pay calls of 004_wxwap
 * (GET /wxwap/..., JSON out) from each request and its own in-memory state.
 */
package gamesdk.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.belnora.gamecenter.milink.msg.AbroadAccount;
import org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp;
import org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType;
import org.belnora.gamecenter.milink.msg.AccountProto;
import org.belnora.gamecenter.milink.msg.LoginProto;
import org.belnora.gamecenter.milink.msg.OrderProto;

public final class GameServer {
    private static final class User {
        long uuid;
        long openId;
        String token;
        long visitor; // the bound visitor's openId, 0 while none
    }

    private static final class Order {
        OrderProto.CreateOrderReq req;       // wallet orders: the create request
        OrderProto.CreateTradeReq trade;
        String token;                        // the trade's payment token
        Map<String, String> params;          // H5 orders: the pay bundle's entries
        boolean paid;
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private long nextId = 100000;
    private final Map<Long, Long> visitors = new HashMap<>();       // visitor openId -> bound user's openId, 0 while none
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByUuid = new HashMap<>();
    private final Map<String, LoginProto.RecordLoginAppAccountReq> appAccounts = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Order> h5Orders = new HashMap<>();

    private GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/milink/", this::milink);
        http.createContext("/wxwap/", this::wxwap);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static GameServer start(int port) {
        try {
            return new GameServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.parseInt(args[0])).address());
    }

    /** For tests only: makes the order (wallet or H5) answer paid. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.containsKey(orderId) ? orders.get(orderId) : h5Orders.get(orderId);
        if (order != null) {
            order.paid = true;
        }
    }

    /** For tests only: the stored create request of the order with this cpOrderId, or null. */
    public synchronized OrderProto.CreateOrderReq findOrderByCpOrderId(String cpOrderId) {
        String orderId = orderIdByCpOrderId(cpOrderId);
        return orderId == null ? null : orders.get(orderId).req;
    }

    /** For tests only: the server's orderId of the order with cpOrderId, or null. */
    public synchronized String orderIdByCpOrderId(String cpOrderId) {
        for (Map.Entry<String, Order> entry : orders.entrySet()) {
            if (entry.getValue().req.getCpOrderId().equals(cpOrderId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** For tests only: the amount of the trade stored with the order, or null. */
    public synchronized String tradeAmount(String orderId) {
        Order order = orders.get(orderId);
        return order == null || order.trade == null ? null : order.trade.getAmount();
    }

    /** For tests only: the payment token of the trade stored with the order, or null. */
    public synchronized String tradeToken(String orderId) {
        Order order = orders.get(orderId);
        return order == null ? null : order.token;
    }

    private void milink(HttpExchange ex) throws IOException {
        String command = ex.getRequestURI().getPath().substring("/milink/".length());
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] reply;
        try {
            reply = answer(command, body);
        } catch (InvalidProtocolBufferException e) {
            send(ex, 400, "text/plain", e.getMessage());
            return;
        }
        if (reply == null) {
            send(ex, 404, "text/plain", "unknown command " + command);
            return;
        }
        send(ex, 200, "application/octet-stream", reply);
    }

    /** The reply's bytes, or null for an unknown command. */
    private synchronized byte[] answer(String command, byte[] body) throws InvalidProtocolBufferException {
        switch (command) {
            case "gamesdk.account.intl.visitor.register": {
                AbroadAccount.VisitorRegisterReq.parseFrom(body);
                long openId = nextId++;
                visitors.put(openId, 0L);
                return account(200, openId, AccountType.VISITOR);
            }
            case "gamesdk.account.intl.visitor.validate": {
                long openId = AbroadAccount.VisitorValidateReq.parseFrom(body).getOpenId();
                Long user = visitors.get(openId);
                if (user == null) {
                    return account(2004, 0, null);
                }
                return user != 0 ? account(2002, 0, null) : account(200, openId, AccountType.VISITOR);
            }
            case "gamesdk.account.intl.visitor.binding": {
                AbroadAccount.VisitorBindingReq req = AbroadAccount.VisitorBindingReq.parseFrom(body);
                User user = usersByUuid.get(req.getSnsId());
                if (user == null || !user.token.equals(req.getToken())) {
                    return account(1002, 0, null);
                }
                if (!visitors.containsKey(req.getOpenId())) {
                    return account(2004, 0, null);
                }
                if (user.visitor != 0 && user.visitor != req.getOpenId()) {
                    return account(2001, 0, null);
                }
                user.visitor = req.getOpenId();
                visitors.put(req.getOpenId(), user.openId);
                return account(200, user.openId, AccountType.USER);
            }
            case "misdk.account.login": {
                AccountProto.LoginReq req = AccountProto.LoginReq.parseFrom(body);
                if (req.getCode().isEmpty()) {
                    return AccountProto.LoginRsp.newBuilder().setRetCode(100).build().toByteArray();
                }
                User user = usersByCode.get(req.getCode());
                if (user == null) {
                    user = new User();
                    user.uuid = nextId++;
                    user.openId = nextId++;
                    user.token = UUID.randomUUID().toString();
                    usersByCode.put(req.getCode(), user);
                    usersByUuid.put(String.valueOf(user.uuid), user);
                }
                return AccountProto.LoginRsp.newBuilder().setRetCode(0).setUuid(user.uuid)
                        .setServiceToken(user.token).setNickname("Player " + user.uuid).build().toByteArray();
            }
            case "gamesdk.account.intl.login": {
                AbroadAccount.UserLoginReq req = AbroadAccount.UserLoginReq.parseFrom(body);
                User user = usersByUuid.get(req.getSnsId());
                if (user == null || !user.token.equals(req.getToken())) {
                    return account(1002, 0, null);
                }
                return account(200, user.openId, AccountType.USER);
            }
            case "gamesdk.account.getloginappaccount.v2": {
                LoginProto.GetLoginAppAccountReq req = LoginProto.GetLoginAppAccountReq.parseFrom(body);
                LoginProto.RecordLoginAppAccountReq account = appAccounts.get(req.getFuid() + "/" + req.getDevAppId());
                LoginProto.GetLoginAppAccountRsp.Builder rsp = LoginProto.GetLoginAppAccountRsp.newBuilder();
                if (account == null) {
                    return rsp.setRetCode(2011).build().toByteArray();
                }
                return rsp.setRetCode(0).setAppAccountId(account.getAppAccountId()).setNickName(account.getToke())
                        .setSession(UUID.randomUUID().toString()).build().toByteArray();
            }
            case "gamesdk.account.recordloginaccount": {
                LoginProto.RecordLoginAppAccountReq req = LoginProto.RecordLoginAppAccountReq.parseFrom(body);
                appAccounts.put(req.getFuid() + "/" + req.getDevAppId(), req);
                return LoginProto.RecordLoginAppAccountRsp.newBuilder().setRetCode(0).build().toByteArray();
            }
            case "order.gj.createOrder": {
                OrderProto.CreateOrderReq req = OrderProto.CreateOrderReq.parseFrom(body);
                OrderProto.CreateOrderRsp.Builder rsp = OrderProto.CreateOrderRsp.newBuilder();
                int code = !req.getBaseReq().hasDevAppId() ? 102 : !req.hasProductCode() ? 103
                        : !req.hasCpOrderId() ? 104
                        : !req.getQuantity().matches("[1-9][0-9]*") || !req.getFeeValue().matches("[1-9][0-9]*")
                        || !req.getBaseReq().hasUid() ? 100 : 200;
                if (code == 200) {
                    Order order = new Order();
                    order.req = req;
                    String orderId = String.valueOf(nextId++);
                    orders.put(orderId, order);
                    rsp.setOrderId(orderId);
                }
                return rsp.setBaseResp(baseResp(code)).build().toByteArray();
            }
            case "order.gj.createTrade": {
                OrderProto.CreateTradeReq req = OrderProto.CreateTradeReq.parseFrom(body);
                Order order = orders.get(req.getOrderId());
                OrderProto.CreateTradeRsp.Builder rsp = OrderProto.CreateTradeRsp.newBuilder();
                if (order == null) {
                    return rsp.setBaseResp(baseResp(101)).build().toByteArray();
                }
                order.trade = req;
                order.token = UUID.randomUUID().toString();
                return rsp.setBaseResp(baseResp(200)).setToken(order.token).build().toByteArray();
            }
            case "order.gj.queryOrder": {
                Order order = orders.get(OrderProto.QueryOrderReq.parseFrom(body).getOrderId());
                OrderProto.QueryOrderRsp.Builder rsp = OrderProto.QueryOrderRsp.newBuilder();
                if (order == null) {
                    return rsp.setBaseResp(baseResp(101)).build().toByteArray();
                }
                return rsp.setBaseResp(baseResp(200)).setStatus(order.paid ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY")
                        .build().toByteArray();
            }
            default:
                return null;
        }
    }

    /** An AccountRsp; an answer with code 200 carries openId, type and a new session. */
    private static byte[] account(int code, long openId, AccountType type) {
        AccountRsp.Builder rsp = AccountRsp.newBuilder().setRetCode(code);
        if (code == 200) {
            rsp.setOpenId(openId).setAccountType(type).setSession(UUID.randomUUID().toString());
        }
        return rsp.build().toByteArray();
    }

    private static OrderProto.BaseResp baseResp(int code) {
        return OrderProto.BaseResp.newBuilder().setCode(code).build();
    }

    private void wxwap(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String h5 = address() + "/wxwap/h5/";
        synchronized (this) {
            if (path.equals("/wxwap/link")) {
                if (!query.containsKey("appId")) {
                    send(ex, 400, "application/json", "{\"errcode\":100}");
                    return;
                }
                Order order = new Order();
                order.params = query;
                String orderId = String.valueOf(nextId++);
                h5Orders.put(orderId, order);
                send(ex, 200, "application/json", "{\"orderId\":\"" + orderId + "\",\"link\":\"" + h5 + orderId + "\"}");
            } else if (path.equals("/wxwap/referer")) {
                String link = query.getOrDefault("link", "");
                if (!link.startsWith(h5) || !h5Orders.containsKey(link.substring(h5.length()))) {
                    send(ex, 400, "application/json", "{\"errcode\":101}");
                    return;
                }
                send(ex, 200, "application/json", "{\"referer\":\"" + address() + "/wxwap/\"}");
            } else if (path.startsWith("/wxwap/h5/") && h5Orders.containsKey(path.substring("/wxwap/h5/".length()))) {
                send(ex, 200, "text/html", "<html><body><script>location.href = \"weixin://wap/pay?orderId="
                        + path.substring("/wxwap/h5/".length()) + "\";</script></body></html>");
            } else if (path.equals("/wxwap/status")) {
                Order order = h5Orders.get(query.get("orderId"));
                if (order == null) {
                    send(ex, 400, "application/json", "{\"errcode\":101}");
                    return;
                }
                send(ex, 200, "application/json", "{\"orderId\":\"" + query.get("orderId") + "\",\"paid\":" + order.paid + "}");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
