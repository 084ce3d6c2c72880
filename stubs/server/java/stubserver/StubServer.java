/*
 * Stand-in for the hospital server that the app talks to (mobile-nurse service, HOMA interface and
 * the doctor-side services), which can't be had. It serves the endpoints the app's Retrofit
 * interfaces call, from the small hospital in stubs/server/data, answering in the app's own
 * envelope: {"code":0,"message":"","data":...} (Result<T> and BaseResponse<T> both read it), with
 * "commonPagePOJO" {pageIndex,pageSize,pageCount} when the request pages. It binds to 127.0.0.1 only.
 *
 * Routes are keyed by the last two path segments ("bedHandler/getBedLabelAndBedList",
 * "HomaInterface/HRD102200"), so every service prefix the code uses (service-mobile-nurse/<vendor>/,
 * homa-service-interface/, ...) reaches the same handler.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {

    /** ResultCodes.CODE_SUCCESS / CODE_FAILURE of the app. */
    static final int SUCCESS = 0;
    static final int FAILURE = -1;

    private final HttpServer http;
    private final Store store;
    private final Path dataDir;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    /** Kinds listed hospital-wide; the others are scoped to the caller's ward. */
    private static final java.util.Set<String> DIRECTORY = java.util.Set.of("users", "wards", "depts", "hospitals", "bedLabels", "workspaces");
    /** token -> userName of the users logged in during this run. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(dataDir, baseUrl);
        this.dataDir = dataDir;
        addRoutes();
        http.createContext("/", this::serve);
    }

    /** Starts a server on the port (0: a free one) with the data in stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        StubServer server = new StubServer(port, dataDir);
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/": the address to give the app as its server. */
    public String baseUrl() {
        return baseUrl + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The records of a kind that the server holds now, as the app left them (what it sent). */
    public List<JsonObject> records(String kind) {
        return store.all(kind);
    }

    public void stop() {
        http.stop(0);
    }

    /** Usage: StubServer [port] [dataDir]. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("stubserver.data", "stubs/server/data"));
        StubServer server = start(port, data);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- requests and replies

    /** What a request sends: its fields (JSON body, its "args", query string), list body, headers. */
    static final class Req {
        final JsonObject fields = new JsonObject();
        final JsonArray items = new JsonArray();
        final Map<String, String> headers = new HashMap<>();
    }

    static final class Reply {
        int code = SUCCESS;
        String message = "";
        JsonElement data = JsonNull.INSTANCE;
        JsonObject page;

        static Reply of(JsonElement data) {
            Reply r = new Reply();
            r.data = data == null ? JsonNull.INSTANCE : data;
            return r;
        }

        static Reply fail(String message) {
            Reply r = new Reply();
            r.code = FAILURE;
            r.message = message;
            return r;
        }
    }

    interface Route {
        Reply handle(Req req);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String[] segs = ex.getRequestURI().getPath().replaceAll("/+$", "").split("/+");
            String last = segs[segs.length - 1];
            String key = segs.length > 1 ? segs[segs.length - 2] + "/" + last : last;
            Route route = routes.containsKey(key) ? routes.get(key) : routes.get(last);
            if (route == null) {
                send(ex, 404, "{\"code\":-1,\"message\":\"no such endpoint: " + key + "\",\"data\":null}");
                return;
            }
            reply = route.handle(read(ex));
        } catch (RuntimeException e) {
            reply = Reply.fail(String.valueOf(e.getMessage()));
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", reply.code);
        body.addProperty("message", reply.message);
        body.add("data", reply.data);
        if (reply.page != null) {
            body.add("commonPagePOJO", reply.page);
        }
        send(ex, 200, gson.toJson(body));
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.fields.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        req.items.add(e);
                    }
                }
            } else if (body.isJsonObject()) {
                JsonObject o = body.getAsJsonObject();
                // The doctor side wraps its fields as {"funCode":..,"hosId":..,"args":{...}}.
                JsonElement args = o.remove("args");
                o.entrySet().forEach(e -> req.fields.add(e.getKey(), e.getValue()));
                if (args != null && args.isJsonObject()) {
                    args.getAsJsonObject().entrySet().forEach(e -> req.fields.add(e.getKey(), e.getValue()));
                } else if (args != null && args.isJsonArray()) {
                    args.getAsJsonArray().forEach(e -> { if (e.isJsonObject()) req.items.add(e); });
                }
            }
        }
        if (req.items.size() == 0 && req.fields.size() > 0) {
            req.items.add(req.fields);
        }
        return req;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- kinds of handlers

    private void route(Route handler, String... keys) {
        for (String key : keys) {
            routes.put(key, handler);
        }
    }

    /** The logged-in user a request comes from: its userId header or field, or its token. */
    private JsonObject caller(Req req) {
        String name = req.headers.get("userid");
        if (isEmpty(name)) name = Store.text(req.fields.get("userId"));
        if (isEmpty(name)) name = sessions.get(String.valueOf(req.headers.get("token")));
        if (isEmpty(name)) return null;
        JsonObject q = new JsonObject();
        q.addProperty("userName", name);
        return store.first("users", q);
    }

    /** The request's fields as a filter; a ward-bound kind without a ward in the request is scoped to the caller's ward. */
    private JsonObject filter(String kind, Req req, Map<String, String> alias) {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.fields.entrySet()) {
            String field = alias.getOrDefault(e.getKey(), e.getKey());
            f.add(field, e.getValue());
        }
        if (isEmpty(Store.text(f.get("wardCode"))) && isEmpty(Store.text(f.get("deptCode")))
                && isEmpty(Store.text(f.get("patientId"))) && !DIRECTORY.contains(kind) && store.hasField(kind, "wardCode")) {
            JsonObject user = caller(req);
            if (user != null && user.has("wardCode")) {
                f.add("wardCode", user.get("wardCode"));
            }
        }
        return f;
    }

    /** Records the request selects, paged when it sends a pageSize. */
    private Reply list(String kind, Req req, Map<String, String> alias) {
        List<JsonObject> found = store.find(kind, filter(kind, req, alias));
        Reply reply = Reply.of(null);
        int size = intField(req, "pageSize");
        if (size > 0) {
            int index = Math.max(1, intField(req, "pageIndex"));
            int count = (found.size() + size - 1) / size;
            found = found.subList(Math.min(found.size(), (index - 1) * size), Math.min(found.size(), index * size));
            reply.page = new JsonObject();
            reply.page.addProperty("pageIndex", index);
            reply.page.addProperty("pageSize", size);
            reply.page.addProperty("pageCount", count);
        }
        reply.data = withAlias(found, alias);
        return reply;
    }

    private Route query(String kind, String... alias) {
        Map<String, String> names = aliases(alias);
        return req -> list(kind, req, names);
    }

    /** The first record the request selects; a request that selects nothing fails. */
    private Route one(String kind, String... alias) {
        Map<String, String> names = aliases(alias);
        return req -> {
            JsonArray found = list(kind, req, names).data.getAsJsonArray();
            return found.size() == 0 ? Reply.fail("no " + kind + " found") : Reply.of(found.get(0));
        };
    }

    /** Stores each record sent, keyed by the field given; answers the stored record(s). */
    private Route save(String kind, String key, boolean listReply) {
        return req -> {
            JsonArray saved = new JsonArray();
            for (JsonElement item : req.items) {
                JsonObject record = item.getAsJsonObject().deepCopy();
                // A patient's record is kept in the patient's ward, so ward lists show it.
                if (!record.has("wardCode") && record.has("patientId") && store.hasField(kind, "wardCode")) {
                    JsonObject patient = store.first("patients", pick(record, "patientId"));
                    if (patient != null) record.add("wardCode", patient.get("wardCode"));
                }
                saved.add(store.save(kind, key, record));
            }
            return Reply.of(listReply ? saved : saved.size() == 1 ? saved.get(0) : saved);
        };
    }

    /** The save, each record sent carrying the time it is stored (ms as text) under the field its list reads. */
    private static Route stamped(String field, Route save) {
        return req -> {
            for (JsonElement item : req.items) item.getAsJsonObject().addProperty(field, String.valueOf(System.currentTimeMillis()));
            return save.handle(req);
        };
    }

    private Route delete(String kind, String key) {
        return req -> {
            int n = 0;
            for (JsonElement item : req.items) {
                n += store.remove(kind, key, Store.text(item.getAsJsonObject().get(key)));
            }
            return n == 0 ? Reply.fail("no " + kind + " found") : Reply.of(null);
        };
    }

    /**
     * Writes the request's fields onto the stored records that the request names by key (one key
     * per list item, or a list of keys in one request): the fields given as "from->to" ("=value->to"
     * for a fixed value), or all the item's fields when none are given.
     */
    private Route update(String kind, String key, String... renames) {
        return req -> {
            List<String> ids = new ArrayList<>();
            List<JsonObject> sources = new ArrayList<>();
            for (JsonElement item : req.items) {
                JsonObject o = item.getAsJsonObject();
                JsonElement k = o.get(key);
                if (k != null && k.isJsonArray()) {
                    for (JsonElement id : k.getAsJsonArray()) {
                        ids.add(Store.text(id));
                        sources.add(o);
                    }
                } else if (k != null) {
                    ids.add(Store.text(k));
                    sources.add(o);
                }
            }
            int n = 0;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject change = renames.length == 0 ? sources.get(i).deepCopy() : new JsonObject();
                change.addProperty(key, ids.get(i));
                for (String rename : renames) {
                    String[] ft = rename.split("->");
                    JsonElement v = ft[0].startsWith("=") ? parseValue(ft[0].substring(1)) : sources.get(i).get(ft[0]);
                    if (v != null) change.add(ft[1], v);
                }
                JsonObject q = new JsonObject();
                q.addProperty(key, ids.get(i));
                if (store.first(kind, q) != null) {
                    store.save(kind, key, change);
                    n++;
                }
            }
            return n == 0 ? Reply.fail("no " + kind + " found") : Reply.of(null);
        };
    }

    // ---------------------------------------------------------------- the endpoints

    private void addRoutes() {
        // Login, users, hospitals, wards and departments
        route(this::login, "loginHandler/hiNurseLogin");
        route(this::checkPassword, "loginHandler/verifyAccountPassword");
        route(one("users", "userId->userName", "staffName->legalName", "empNo->employeeId", "empId->employeeId"), "loginHandler/validateUserId", "HomaInterface/HRD10200002",
                "HomaInterface/HRD102000");
        route(query("hospitals"), "loginHandler/getHospitalList", "loginHandler/getSwitchHospitalList",
                "dept-dict/getHospitals");
        route(query("hospitals", "branchHospCode->hosId", "branchHospName->hosName"), "loginHandler/getBranchHospList");
        route(query("wards"), "loginHandler/getWardList", "HomaInterface/HRD102207");
        route(query("depts"), "dept-dict/getDepts");
        route(one("systemConfig"), "loginHandler/getConfigurationParameter");
        route(query("users", "phoneNo->phone"), "dept-dict/getStaffsByDeptCode", "address-book/getEMPsByDeptOrName",
                "address-book/getEMPs", "address-book/getEMPsByAccId");
        route(query("workspaces"), "loginHandler/getWorkStationList");
        route(req -> Reply.of(new JsonPrimitive(System.currentTimeMillis())), "systemHandler/getSystemTime",
                "syscode/querySystemTimeStamp");

        // Patients and beds
        route(req -> {
            JsonObject card = new JsonObject();
            card.add("mnBedPatVPOJOList", list("patients", req, Map.of()).data);
            card.add("mnBedLabelDictPOJOList", bedLabelCounts(req));
            card.add("mnBedGroupRecVPOJOList", list("bedGroups", req, Map.of()).data);
            return Reply.of(card);
        }, "bedHandler/getBedLabelAndBedList");
        route(query("patients"), "bedHandler/getBedBasicInformation", "bedHandler/getInDeptInfoPats",
                "bedHandler/getPatListByPatientHead");
        route(one("patients"), "bedHandler/getBedDetailedInformation");
        route(req -> {
            Reply r = one("patients").handle(req);
            return r.code == SUCCESS ? Reply.of(patientDetails(r.data.getAsJsonObject())) : r;
        }, "bedHandler/getHiNurseBedDetailedInfo", "HomaInterface/HRD200046", "HomaInterface/HRD200067");
        // "my patients" (scope MY) are those the requesting doctor (doctorHisId) attends
        route(req -> query("patients", "name->patientName", "sex->patientSex", "age->patientAge",
                "MY".equals(Store.text(req.fields.get("scope"))) ? "doctorHisId->attendingDoctorId" : "doctorHisId->-").handle(req),
                "HomaInterface/HRD102200");
        // The nurse's bed list sends its workstation's ward as "deptCode" and its tab as "bedStatus", not a bed's state:
        // a tab lists the patients that wardBedNumber counts under it (BED_TABS), 空床 (3) the ward's free beds
        route(req -> {
            String tab = Store.text(req.fields.remove("bedStatus"));
            if ("3".equals(tab)) return Reply.of(freeBeds(req));
            String[] only = BED_TABS.get(isEmpty(tab) ? "0" : tab);
            if (only == null) return Reply.of(new JsonArray());
            if (only.length > 0) req.fields.addProperty(only[0], only[1]);
            return query("patients", "name->patientName", "sex->patientSex", "age->patientAge", "deptCode->wardCode").handle(req);
        }, "HomaInterface/HRD200045");
        route(one("patients", "name->patientName", "sex->patientSex", "age->patientAge"), "HomaInterface/HRD102201");
        route(save("bedGroups", "bedGroupCode", false), "bedHandler/addBedGroup", "bedHandler/updateBedGroup");
        route(delete("bedGroups", "bedGroupCode"), "bedHandler/deleteBedGroup");
        route(query("bedGroups"), "bedHandler/getBedGroupList");

        // Orders and their execution
        route(query("orders"), "orderHandler/getOrdersBasicInformation", "orderHandler/getPerformOrdersBasicInformation",
                "orderHandler/getPerformOrdersDetailedInfo");
        // (a drug's label, its applyXh in drugItems.json, selects the order the drug belongs to)
        route(req -> {
            Reply r = query("orders").handle(labelled(req));
            JsonObject q = new JsonObject();
            q.add("applyXh", req.fields.get("barCode"));
            JsonObject drug = r.data.getAsJsonArray().size() > 0 || isEmpty(Store.text(q.get("applyXh"))) ? null : store.first("drugItems", q);
            return drug == null || !drug.has("orderId") ? r : Reply.of(withAlias(store.find("orders", pick(drug, "orderId")), Map.of()));
        }, "orderHandler/getPatientPerformOrdersByBarCode");
        route(req -> {
            Reply orders = list("orders", req, Map.of());
            JsonObject bean = new JsonObject();
            bean.add("mnPerformOrderPOJOList", orders.data);
            java.util.Set<String> patients = new java.util.HashSet<>();
            List<JsonObject> all = store.find("orders", filter("orders", req, Map.of()));
            all.forEach(o -> patients.add(Store.text(o.get("patientId"))));
            bean.addProperty("patientSum", String.valueOf(patients.size()));
            bean.addProperty("performOrderSum", String.valueOf(all.size()));
            Reply r = Reply.of(bean);
            r.page = orders.page;
            return r;
        }, "orderHandler/orderPerformQuery");
        route(req -> withPatient(req, "mnPerformOrderPOJOList", list("orders", labelled(req), Map.of()).data),
                "orderHandler/getOrderListAndPatientInfo", "orderHandler/getSkinTestOrderStyle");
        // A scanned order label (barCode) selects the orders of that queryCode
        route(req -> {
            JsonObject q = new JsonObject();
            q.add("queryCode", labelled(req).fields.get("queryCode"));
            return withPatient(req, "mnPerformOrderPOJOList", withAlias(store.find("orders", q), Map.of()));
        }, "orderHandler/getScanCodeExecutionStyle");
        // An execution goes onto its orders without the request's workspace and user (groupCode, userId), its query range
        // (startDateTime, stopDateTime) and its empty fields, which the later lookups send
        route(req -> {
            req.items.forEach(item -> { item.getAsJsonObject().remove("groupCode"); item.getAsJsonObject().remove("userId");
                item.getAsJsonObject().remove("startDateTime"); item.getAsJsonObject().remove("stopDateTime");
                item.getAsJsonObject().entrySet().removeIf(e -> e.getValue().isJsonNull() || "".equals(Store.text(e.getValue()))); });
            return update("orders", "recordId").handle(req);
        }, "orderHandler/performAllOrdersPost");

        // Vital signs
        route(query("vitalSignItems"), "vitalSignsHandler/getVitalSignsDict");
        route(query("vitalSignItems", "label->itemName", "value->itemCode"), "vitalSignsHandler/selectVitalSignsDict");
        route(query("vitalSigns"), "patient-operation/query-pat-vital-sign");
        route(req -> Reply.of(vitalSigns(req)), "vitalSignsHandler/getVitalSigns");
        route(save("vitalSigns", "id", true), "vitalSignsHandler/enterVitalSigns", "vitalSignsHandler/updateVitalSigns",
                "vitalSignsHandler/batchEnterVitalSigns");
        route(query("patients", "sex->patientSex"), "vitalSignsHandler/queryPatientVitalSigns");
        route(req -> {
            JsonArray records = vitalSigns(req);
            JsonArray dict = list("vitalSignItems", req, Map.of()).data.getAsJsonArray();
            // Each item's value is the one the patient has recorded at that time, if any.
            for (JsonElement e : records) {
                JsonObject record = e.getAsJsonObject();
                for (JsonElement item : dict) {
                    JsonObject i = item.getAsJsonObject();
                    if (java.util.Objects.equals(Store.text(i.get("itemCode")), Store.text(record.get("itemCode")))) {
                        i.add("value", record.get("itemValue"));
                        i.add("timePoint", record.get("timePoint"));
                    }
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("mnVitalSignsDictVTOList", dict);
            bean.add("vitalSignsRecTOList", records);
            return Reply.of(bean);
        }, "vitalSignsHandler/getDefaultVitalSignsDictAndValue");
        route(delete("vitalSigns", "id"), "vitalSignsHandler/deleteVitalSigns");

        // Specimens: sampled, submitted, packed as the nurse records it
        route(one("specimens"), "specimenHandler/getSpecimenInfo", "specimenHandler/getSpecimenDetailedInformation");
        route(req -> Reply.of(specimenLists(req)), "specimenHandler/getBatchCollectionSpecimenList",
                "specimenHandler/getDistributionContainerSpecimenList");
        route(req -> withPatient(req, "getBatchCollectionSpecimenListTO", specimenLists(req)),
                "specimenHandler/getSpecimenListAndPatientInfo");
        route(update("specimens", "barCode", "spcmSampleNurseId->spcmSampleNurseId",
                "spcmSampleNurseName->spcmSampleNurseName", "spcmSampleDateTime->spcmSampleDateTime",
                "spcmSampleVerifyNurseId->spcmSampleVerifyNurseId", "spcmSampleVerifyNurseName->spcmSampleVerifyNurseName",
                "=2->specimenState"), "specimenHandler/sample");
        route(update("specimens", "barCode", "=null->spcmSampleNurseId", "=null->spcmSampleNurseName",
                "=null->spcmSampleDateTime", "=0->specimenState"), "specimenHandler/cancelSample");
        route(update("specimens", "barCode", "submiter->submiter", "submiterId->submiterId",
                "submitDateTime->submitDateTime", "=4->specimenState"), "specimenHandler/submit");
        route(update("specimens", "barCode", "packer->packer", "packerId->packerId", "packDateTime->packDateTime",
                "=3->specimenState"), "specimenHandler/pack");

        // Blood bags: received, taken, transfused (execution records), recycled
        route(query("bloodBags"), "bloodTransfusionHandler/getCalveRelBasicInformation",
                "bloodTransfusionHandler/getCalveRelDetailedInformation");
        route(req -> withPatient(req, "nurseStationCalveRelPOJOList", list("bloodBags", req, Map.of()).data),
                "bloodTransfusionHandler/getCalveRelInfoAndPatientInfo");
        // With two signatures the second signer accepts the bags from the first (signerId1, signerId2)
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject();
                if (!signer(item, "signerId1", "distributorId", "distributor") || !signer(item, "signerId2", "receiveNurseId", "receiveNurseName")) {
                    return Reply.fail("用户不存在");
                }
            }
            return update("bloodBags", "bloodId", "receiveNurseName->acceptor", "receiveNurseId->acceptId",
                    "executeDateTime->acceptDateTime", "distributor->distributor", "distributorId->distributorId").handle(req);
        }, "bloodTransfusionHandler/receiveCalveRel");
        route(update("bloodBags", "bloodId", "takeNurseName->bloodRecipient", "takeNurseId->bloodRecipientId",
                "executeDateTime->bloodRecipientDateTime"), "bloodTransfusionHandler/takeCalveRel");
        route(update("bloodBags", "bloodId", "processingNurseName->receiver", "processingNurseId->receiverId",
                "executeDateTime->handoverDate"), "bloodTransfusionHandler/recoveryCalveRel");
        route(req -> {
            JsonObject record = req.fields.deepCopy();
            if (!record.has("recordId")) record.addProperty("recordId", UUID.randomUUID().toString());
            return store.append("bloodBags", "bloodId", "bloodExecutedRecordList", record)
                    ? Reply.of(record) : Reply.fail("no bloodBags found");
        }, "bloodTransfusionHandler/performCalveRel");

        // Drugs on the ward (part nurse-mvp-1): a dispensing bill's drugs, their check, the porter's
        // arrival, the ward's acceptance and check of the bill
        route(req -> {
            JsonObject bill = drugBill(req);
            if (bill == null) return Reply.fail("no drugBills found");
            JsonObject info = pick(bill, "saveArrivePorter", "forceSaveArrivePorter");
            info.add("drugApplyInfoList", billDrugs(bill));
            info.addProperty("resultCode", "01"); // the list screen shows the message of any other code
            return Reply.of(info);
        }, "drugHandler/getDrugBillInformation");
        route(req -> {
            JsonArray checked = new JsonArray();
            for (JsonElement e : req.items) {
                JsonObject sent = e.getAsJsonObject();
                String id = Store.text(sent.get("recordId"));
                if (isEmpty(id) || store.first("drugItems", pick(sent, "recordId")) == null) {
                    return Reply.fail("no drug " + id + " on the bill");
                }
                checked.add(store.save("drugItems", "recordId", sent.deepCopy()));
            }
            JsonObject info = new JsonObject();
            info.add("drugApplyInfoList", checked);
            info.addProperty("resultCode", "0");
            return Reply.of(info);
        }, "drugHandler/checkDrugBillInformation");
        // A summary bill (FY...) lists the dispense bills under it (summaryBillNo); one with none under it lists itself
        route(req -> {
            JsonObject q = new JsonObject();
            q.add("summaryBillNo", req.fields.get("billNo"));
            List<JsonObject> bills = isEmpty(Store.text(q.get("summaryBillNo"))) ? new ArrayList<>() : store.find("drugBills", q);
            return bills.isEmpty() ? list("drugBills", req, Map.of()) : Reply.of(withAlias(bills, Map.of()));
        }, "drugHandler/getDispenseBillList");
        route(req -> {
            JsonObject bill = drugBill(req);
            JsonObject q = new JsonObject();
            q.add("userName", req.fields.get("porterId"));
            JsonObject porter = isEmpty(Store.text(q.get("userName"))) ? null : store.first("users", q);
            if (bill == null) return Reply.fail("no drugBills found");
            if (porter == null || !passwordMatches(porter, Store.text(req.fields.get("porterPassword")))) {
                return Reply.fail("用户名或密码错误");
            }
            JsonObject arrival = pick(bill, "billNo");
            arrival.add("porterId", porter.get("userName"));
            arrival.add("porterName", porter.get("legalName"));
            arrival.addProperty("arriveDateTime", System.currentTimeMillis());
            store.save("drugBills", "billNo", arrival);
            JsonObject done = pick(req.fields, "billNo", "groupCode", "needScanDispenseDrugBillCode", "porterId");
            return Reply.of(done);
        }, "drugHandler/saveArrivePorter");
        route(req -> {
            JsonObject bill = drugBill(req);
            if (bill == null) return Reply.fail("no drugBills found");
            JsonObject accept = pick(bill, "billNo");
            accept.add("receiveNurseId", req.fields.get("processingNurseId"));
            accept.add("receiveNurseName", req.fields.get("processingNurseName"));
            accept.add("receiveUserName", req.fields.get("processingNurseName"));
            accept.addProperty("receiveDateTime", System.currentTimeMillis());
            accept.add("receiveTime", accept.get("receiveDateTime"));
            return Reply.of(evlaZaInfo(store.save("drugBills", "billNo", accept)));
        }, "drugHandler/getEvlaZaBillInformation");
        route(req -> {
            JsonObject bill = drugBill(req);
            if (bill == null) return Reply.fail("no drugBills found");
            JsonObject check = pick(req.fields, "billNo", "drugVerifyDateTime", "drugVerifyNurseId", "drugVerifyNurseName", "memo");
            return Reply.of(evlaZaInfo(store.save("drugBills", "billNo", check)));
        }, "drugHandler/checkEvlaZaBillInformation");
        route(req -> {
            JsonObject d = store.first("functionDescriptions", pick(req.fields, "functionCode"));
            return d == null || isEmpty(Store.text(req.fields.get("functionCode")))
                    ? Reply.fail("no description") : Reply.of(d.get("description"));
        }, "functionalDescriptionHandler/getFunctionalDescription");

        // Specimen statistics (part nurse-mvp-1): the states a specimen passes (sampled, submitted,
        // packed as specimenHandler records them) with their counts, and the specimens of the wards
        // asked for in one state, one table per ward
        route(req -> {
            JsonObject dict = new JsonObject();
            dict.add("statusList", specimenStatusCounts(store.find("specimens", pick(req.fields, "wardCode"))));
            JsonArray wards = new JsonArray();
            for (JsonObject w : store.all("wards")) {
                JsonObject ws = new JsonObject();
                ws.add("deptCode", w.get("wardCode"));
                ws.add("deptName", w.get("wardName"));
                ws.add("branchHosp", w.get("branchHosp"));
                wards.add(ws);
            }
            dict.add("workStationPOJOList", wards);
            return Reply.of(dict);
        }, "specimenHandler/queryInspectionReportDict");
        route(this::inspectionReport, "specimenHandler/queryInspectionReport");

        // Specimen transport (part nurse-mvp-1): each step moves a specimen or a specimen box on to
        // the state the step names (SyviMexStatusEnum's codes) and is kept as a transport record of
        // the one who did it; boxes are filled, opened and sealed
        route(transportStep(1, "取出", false), "specimenHandler/takeSpecimen");
        route(transportStep(7, "从检验/病理科取走标本箱", true), "specimenHandler/takeSpecimenBox");
        route(transportStep(8, "事务中心接收标本箱", true), "specimenHandler/tCReceiveSpecimenBox");
        route(transportStep(9, "司机取走标本箱", true), "specimenHandler/driverTakeSpecimenBox");
        route(transportStep(10, "司机工友交接标本箱", true), "specimenHandler/handoverSpecimenBox");
        route(req -> isEmpty(Store.text(req.fields.get("boxBarCode")))
                ? transportStep(2, "标本送达", false).handle(req) : transportStep(11, "标本箱送达", true).handle(req),
                "specimenHandler/arriveSpecimenBox");
        route(req -> {
            JsonObject box = specimenBox(req);
            if (box == null) return Reply.fail("no specimenBoxes found");
            JsonArray items = new JsonArray();
            for (JsonObject sp : boxSpecimens(box)) items.add(transportItem(sp));
            box.add("getSpecimenBoxInfoTOList", items);
            return Reply.of(box);
        }, "specimenHandler/getSpecimenBoxInfo");
        route(req -> {
            JsonObject box = specimenBox(req);
            JsonObject specimen = isEmpty(Store.text(req.fields.get("barCode"))) ? null
                    : store.first("specimens", pick(req.fields, "barCode"));
            if (box == null || specimen == null) return Reply.fail(box == null ? "no specimenBoxes found" : "no specimens found");
            JsonObject change = pick(specimen, "barCode");
            change.add("boxBarCode", box.get("barCode"));
            change.addProperty("transportState", 5);
            change.addProperty("transportStateName", "装箱");
            JsonObject stored = store.save("specimens", "barCode", change);
            keepTransportRecord(req, stored, box);
            return Reply.of(transportItem(stored));
        }, "specimenHandler/bindSpecimenBox");
        route(req -> {
            JsonObject box = specimenBox(req);
            int status = intField(req, "status");
            if (box == null) return Reply.fail("no specimenBoxes found");
            if (status != 4 && status != 6) return Reply.fail("unknown box status " + status);
            JsonObject change = pick(box, "barCode");
            change.addProperty("transportState", status);
            change.addProperty("transportStateName", status == 4 ? "开箱" : "封箱");
            keepTransportRecord(req, null, store.save("specimenBoxes", "barCode", change));
            return Reply.of(null);
        }, "specimenHandler/openOrCloseBox");
        route(req -> {
            Long start = millis(req.fields.get("startDateTime"));
            Long stop = millis(req.fields.get("stopDateTime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : store.find("transportRecords", pick(req.fields, "processorId"))) {
                Long t = millis(r.get("processDateTime"));
                if ((start == null || t != null && t >= start) && (stop == null || t != null && t <= stop)) out.add(r);
            }
            return Reply.of(out);
        }, "specimenHandler/getSpecimenTransportWorkRecordList");
        route(this::transportNodeInfo, "specimenHandler/getTransportNodeInfo");

        // Doctor side, a patient's records: observation (nursing) records and their details, allergies
        route(query("obsRecords"), "HomaInterface/HRD102225");
        route(one("obsRecordDetails"), "HomaInterface/HRD102226");
        route(query("allergies"), "HomaInterface/HRD102202");
        // A patient's lab reports of a visit (the request's orderClass "C" is the report kind, not a record field)
        route(query("labReports", "orderClass->reportKind"), "HomaInterface/HRD102213");

        // Breast milk (part nurse-mvp-1): the ward's milk bags, one with its baby, the status and
        // operation dictionaries, and a status change by the nurse (taken out / voided / stored again);
        // a patient's bags are the mother's or the baby's
        route(req -> {
            String patient = Store.text(req.fields.remove("patientId"));
            Reply r = list("milks", req, Map.of());
            if (isEmpty(patient)) return r;
            JsonArray own = new JsonArray();
            for (JsonElement e : r.data.getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                if (patient.equals(Store.text(m.get("patientId"))) || patient.equals(Store.text(m.get("babyPatientId")))) own.add(m);
            }
            r.data = own;
            return r;
        }, "milkHandler/getMilkList");
        route(req -> {
            JsonObject milk = isEmpty(Store.text(req.fields.get("recordId"))) ? null : store.first("milks", pick(req.fields, "recordId"));
            if (milk == null) return Reply.fail("no milks found");
            JsonObject baby = new JsonObject();
            baby.add("patientId", milk.get("babyPatientId"));
            JsonObject patient = isEmpty(Store.text(milk.get("babyPatientId"))) ? null : store.first("patients", baby);
            JsonObject bean = new JsonObject();
            bean.add("getMilkListTO", milk);
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            return Reply.of(bean);
        }, "milkHandler/getMilkInfo");
        route(query("milkStatuses"), "milkHandler/getMilkSelectDict");
        // The milk entry form (milkSaveStyles.json); each item the nurse enters for a baby is kept (milkRecords)
        route(req -> Reply.of(withAlias(store.all("milkSaveStyles"), Map.of())), "milkHandler/milkSaveStyleDict");
        route(save("milkRecords", "recordId", true), "milkHandler/saveMilk");
        route(req -> Reply.of(withAlias(store.all("milkOperations"), Map.of())), "milkHandler/getMilkOperationDict");
        route(req -> {
            // processingStatus carries the operation's code (milkOperations.json); each of 01-04 leads to a
            // status of milkStatuses.json, kept with the fields that say when and by whom
            String operation = Store.text(req.fields.get("processingStatus"));
            Map<String, String> statusOf = Map.of("01", "0", "02", "1", "03", "2", "04", "0");
            Map<String, String> timeOf = Map.of("01", "deposit", "02", "takeOut", "03", "cancel");
            if ("05".equals(operation) || "06".equals(operation)) {
                // subpackaging (05) or feeding (06) of a feeding order: the order keeps who did it and when, a
                // subpackaged bag joins its subpackages, and the form items the nurse entered are kept (milkRecords)
                JsonObject order = isEmpty(Store.text(req.fields.get("feedRecordId"))) ? null
                        : store.first("feedOrders", pick(req.fields, "feedRecordId"));
                if (order == null) return Reply.fail("no feedOrders found");
                String prefix = "05".equals(operation) ? "subpackage" : "feed";
                JsonObject change = pick(req.fields, "feedRecordId", "feedType");
                change.add(prefix + "DateTime", req.fields.get("processingDateTime"));
                change.add(prefix + "NurseId", req.fields.get("processingNurseId"));
                change.add(prefix + "NurseName", req.fields.get("processingNurseName"));
                if ("05".equals(operation) && req.fields.get("recordId") != null && req.fields.get("recordId").isJsonArray()) {
                    JsonArray bags = order.has("subpackagePOJOList") ? order.getAsJsonArray("subpackagePOJOList") : new JsonArray();
                    for (JsonElement id : req.fields.getAsJsonArray("recordId")) {
                        JsonObject bag = pick(change, "subpackageDateTime", "subpackageNurseId", "subpackageNurseName");
                        bag.add("recordId", id);
                        bags.add(bag);
                    }
                    change.add("subpackagePOJOList", bags);
                }
                store.save("feedOrders", "feedRecordId", change);
                JsonElement items = req.fields.get("mnMilkPOJOList");
                for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    store.save("milkRecords", "recordId", item.getAsJsonObject().deepCopy());
                }
                return Reply.of(null);
            }
            if (operation == null || !statusOf.containsKey(operation)) {
                return Reply.fail("unknown milk operation " + operation);
            }
            if ("04".equals(operation)) { // taking out revoked: stored again, no longer taken out
                return update("milks", "recordId", "=0->status", "=null->takeOutDateTime", "=null->takeOutNurseId",
                        "=null->takeOutNurseName").handle(req);
            }
            String prefix = timeOf.get(operation);
            return update("milks", "recordId", "=" + statusOf.get(operation) + "->status",
                    "processingDateTime->" + prefix + "DateTime", "processingNurseId->" + prefix + "NurseId",
                    "processingNurseName->" + prefix + "NurseName").handle(req);
        }, "milkHandler/manageMilk");
        addDoctorModulesRoutes();
        addDoctorImRoutes();
        addFrameworkRoutes();
        addDoctorPatientRoutes();
        addDoctorIxteviaRoutes();
        addNurseMvp1Routes();
        addSmallFeaturesRoutes();
        addNurseMvp2Routes();
        addNurseMvp2ScreensRoutes();
        addNurseLibRoutes();
        addNurseAppRoutes();
        addNurseDiRoutes();
        addDoctorModulesBRoutes();
        addDoctorSchedulingRoutes();
        addDoctorModulesTfumRoutes();
        addTfumDetailsRoutes();
        addNurseIcmRoutes();
        addStartRoutes();
        addMemoRoutes();
        addDoctorModulesScreensRoutes();
        addDoctorMeRoutes();
        addPrehospitalizationRoutes();
        addDoctorPatientScreensRoutes();
        addNurseOpsRoutes();
        addClinicPatientRoutes();
        addDoctorPatientBRoutes();
        addDoctorPatientExternalRoutes();
        addAuditRoutes();
        addDoctorPatientGroupRoutes();
        addWardPatrolRoutes();
        addPatrolRoutes();
        addAssessmentRoutes();
        addOperationRoutes();
        addAirbagEscortRoutes();
        addDoctorClinicRoutes();
        addNurseDevicesRoutes();
        addHomeCardRoutes();
        addResetPlanRoundRoutes();
        addWorkstationKindRoute();
    }

    /**
     * Part doctor-ixtevia, the network clinic: the prescription screens' dictionaries, the doctor's
     * evaluations, the registrations (registrations.json) with their reception and return, and the
     * allergy search (allergyTypes.json, allergyDrugs.json).
     */
    /** A doctor's registrations of one tab (regState 0 to visit, 1 in consultation, 2 finished or returned). */
    private JsonArray registrationsOfTab(JsonObject fields) {
        String tab = Store.text(fields.get("regState"));
        String name = Store.text(fields.get("patName"));
        JsonArray found = new JsonArray();
        for (JsonObject r : store.find("registrations", pick(fields, "docId"))) {
            int state = r.get("registerState").getAsInt();
            boolean returned = "1".equals(Store.text(r.get("canceledFlag")));
            String in = returned || state == 4 || state == 5 ? "2" : state <= 1 ? "0" : "1";
            if (in.equals(tab == null ? "0" : tab) && (isEmpty(name) || Store.text(r.get("patName")).contains(name))) {
                r.addProperty("nowDate", System.currentTimeMillis());
                found.add(r);
            }
        }
        return found;
    }

    private void addDoctorIxteviaRoutes() {
        route(query("drugWays"), "hos-doctor-order/query-administration-dict");
        route(query("chronicTypes"), "hos-diagnosis-dict/chronic-type");
        route(this::doctorComments, "doctor-comment/doc-id");
        // A doctor's registrations of one tab (regState 0 to visit, 1 in consultation, 2 finished
        // or returned), the patient's name holding patName, paged by pageParam.
        route(req -> {
            JsonArray found = registrationsOfTab(req.fields);
            JsonObject pageParam = req.fields.has("pageParam") && req.fields.get("pageParam").isJsonObject()
                    ? req.fields.getAsJsonObject("pageParam") : new JsonObject();
            int current = Math.max(1, pageParam.has("currentPage") ? pageParam.get("currentPage").getAsInt() : 1);
            int size = pageParam.has("pageSize") && pageParam.get("pageSize").getAsInt() > 0 ? pageParam.get("pageSize").getAsInt() : Math.max(1, found.size());
            JsonArray results = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
                results.add(found.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("currentPage", current);
            page.addProperty("pageSize", size);
            page.addProperty("nextPage", current * size < found.size() ? current + 1 : 0);
            JsonObject subject = new JsonObject();
            subject.add("page", page);
            subject.add("results", results);
            return Reply.of(subject);
        }, "out-regist/doc-id");
        route(req -> {
            JsonObject r = isEmpty(Store.text(req.fields.get("registerId"))) ? null : store.first("registrations", pick(req.fields, "registerId"));
            if (r == null) return Reply.fail("no registrations found");
            r.addProperty("nowDate", System.currentTimeMillis());
            return Reply.of(r);
        }, "out-regist/register-id");
        // Reception (status 2) and the other status changes of a registration
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("registerId"))) || store.first("registrations", pick(req.fields, "registerId")) == null) {
                return Reply.fail("no registrations found");
            }
            JsonObject change = pick(req.fields, "registerId");
            change.add("registerState", req.fields.get("status"));
            return Reply.of(store.save("registrations", "registerId", change));
        }, "out-regist/status");
        // A registration returned with its fee, with the doctor's reason
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("registerId"))) || store.first("registrations", pick(req.fields, "registerId")) == null) {
                return Reply.fail("no registrations found");
            }
            JsonObject change = pick(req.fields, "registerId", "canceledReason", "canceledPerson");
            change.addProperty("canceledFlag", 1);
            change.addProperty("canceledTime", System.currentTimeMillis());
            return Reply.of(store.save("registrations", "registerId", change));
        }, "out-regist/cancel");
        route(req -> Reply.of(withAlias(store.all("allergyTypes"), Map.of())), "hos-allergy/get-allergy-type-list");
        // Allergens whose input code or name holds the typed text (all of them for no text)
        route(req -> {
            String text = Store.text(req.fields.get("inputCode"));
            JsonArray found = new JsonArray();
            for (JsonObject d : store.all("allergyDrugs")) {
                if (isEmpty(text) || Store.text(d.get("inputCode")).contains(text.toUpperCase()) || Store.text(d.get("drugName")).contains(text)) {
                    found.add(d);
                }
            }
            return Reply.of(found);
        }, "hos-allergy/get-allergy-drug-list");
        // Outpatient records (outpMrs.json) of a patient: one visit's (hosVisitNo), else all of them
        route(query("outpMrs", "hosVisitNo->visitNo"), "hos-medical-record/outp-mr-list");
        // A record written at the visit (outpMrVO: the record, its diagnoses and the visit) is kept whole
        // under its encounter number (outpMrDetails.json; a new one gets a number) and listed among the
        // patient's records with its diagnoses
        route(req -> {
            JsonObject detail = req.fields.getAsJsonObject("outpMrVO");
            JsonObject mr = detail == null ? null : detail.getAsJsonObject("outpMr");
            if (mr == null) return Reply.fail("no outpMr");
            if (isEmpty(Store.text(mr.get("encounterNo")))) mr.addProperty("encounterNo", "E" + System.nanoTime());
            detail.add("encounterNo", mr.get("encounterNo"));
            StringBuilder diagnoses = new StringBuilder();
            if (detail.has("diagnosisList") && detail.get("diagnosisList").isJsonArray()) {
                for (JsonElement d : detail.getAsJsonArray("diagnosisList")) {
                    diagnoses.append(diagnoses.length() == 0 ? "" : ",").append(Store.text(d.getAsJsonObject().get("diagDesc")));
                }
            }
            JsonObject listed = pick(mr, "encounterNo", "patientId");
            listed.add("visitNo", detail.get("visitNo"));
            listed.addProperty("diagnosis", diagnoses.toString());
            listed.add("encounterDoctor", mr.get("doctor"));
            listed.addProperty("lastModifyDate", String.valueOf(System.currentTimeMillis()));
            listed.addProperty("mrEditStatus", "已保存");
            store.save("outpMrs", "encounterNo", listed);
            return Reply.of(store.save("outpMrDetails", "encounterNo", detail));
        }, "hos-medical-record/save-mr");
        route(one("outpMrDetails"), "hos-medical-record/outp-mr-detail");
        // The platform's records of a registration (platMrs.json); a written record is kept under its registration, with its time
        route(query("platMrs"), "medical-record/query-medical-record-list");
        route(stamped("createTime", save("platMrs", "registerId", false)), "medical-record/create-medical-record");
        // Record templates (mrTemplates.json) of a department, by level: D the department's, P the doctor's own
        route(query("mrTemplates"), "hos-mr-template/list");
        // A clinic visit's bill (clinicOrders.json): its orders with unit, quantity and fee
        route(query("clinicOrders"), "HomaInterface/HRD102227");
        // Lab items (labItems.json): the department's often used ones, those whose input code or name
        // holds the typed text, the check of the picked codes (known items pass) and one item's details
        route(req -> {
            JsonObject f = pick(req.fields, "deptCode");
            f.addProperty("used", 1);
            return Reply.of(withAlias(store.find("labItems", f), Map.of()));
        }, "hos-doctor-order/get-common-lab-items");
        route(req -> {
            String text = String.valueOf(Store.text(req.fields.get("inputCode")));
            JsonArray found = new JsonArray();
            for (JsonObject item : store.find("labItems", pick(req.fields, "deptCode"))) {
                if (Store.text(item.get("inputCode")).contains(text.toUpperCase()) || Store.text(item.get("clinicItemName")).contains(text)) {
                    found.add(item);
                }
            }
            return Reply.of(found);
        }, "hos-doctor-order/get-lab-items-by-keyword");
        route(req -> {
            for (String code : String.valueOf(Store.text(req.fields.get("labItemCodes"))).split(",")) {
                JsonObject f = new JsonObject();
                f.addProperty("clinicItemCode", code);
                if (store.first("labItems", f) == null) return Reply.fail("no lab item " + code);
            }
            return Reply.of(new JsonObject());
        }, "hos-doctor-order/check-lab-item-limit");
        route(one("labItems"), "hos-doctor-order/get-lab-item-by-id");
        // A visit's lab orders (labOrders.json) of one class and status (1 sent, 0 not sent); sent
        // orders are kept under the visit and patient of the send, as sent
        route(req -> {
            JsonObject parent = pick(req.fields, "visitNo");
            JsonArray found = new JsonArray();
            store.find("labOrders", pick(req.fields, "visitNo", "orderClass", "orderStatus")).forEach(found::add);
            parent.add("elsaLorLabList", found);
            return Reply.of(parent);
        }, "hos-doctor-order/get-orders");
        route(req -> {
            JsonElement orders = req.fields.get("elsaLorLabList");
            if (orders == null || !orders.isJsonArray()) return Reply.fail("no elsaLorLabList");
            for (JsonElement e : orders.getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                order.add("visitNo", req.fields.get("visitNo"));
                order.add("patientId", req.fields.get("patientId"));
                order.addProperty("orderStatus", "1");
                store.save("labOrders", "orderId", order);
            }
            return Reply.of(new JsonObject());
        }, "hos-doctor-order/send-orders");
        // A patient's registrations with the doctor (by id card number) made between startDate and endDate (yyyy-M-d)
        route(req -> {
            Long from = day(Store.text(req.fields.get("startDate"))), to = day(Store.text(req.fields.get("endDate")));
            JsonArray found = new JsonArray();
            for (JsonObject r : store.find("registrations", pick(req.fields, "idCode", "docId"))) {
                long t = r.get("operationTime").getAsLong();
                if ((from == null || t >= from) && (to == null || t < to + 86400000L)) found.add(r);
            }
            return Reply.of(found);
        }, "out-regist/patient-id-and-doc-id");
        // Diagnoses (diagnoses.json) whose input code or name holds the typed text: all of them, with
        // their count, or those of one chronic disease type
        route(req -> {
            JsonArray found = diagnosesMatching(req, new JsonObject());
            JsonObject subject = new JsonObject();
            subject.addProperty("count", found.size());
            subject.add("diagnosisDictList", found);
            return Reply.of(subject);
        }, "hos-diagnosis-dict/detail");
        route(req -> Reply.of(diagnosesMatching(req, pick(req.fields, "chronicType"))), "hos-diagnosis-dict/chronic-diagnosis");
        // Prescriptions: the dispensaries of a drug store type (dispensaries.json, queryType 1 western,
        // 2 herbal) and the drugs of a dispensary (clinicDrugs.json) whose input code or name holds the typed text
        route(query("dispensaries"), "hos-doctor-order/query-dispensary-List");
        route(req -> {
            String text = String.valueOf(Store.text(req.fields.get("inputCode")));
            JsonObject f = new JsonObject();
            f.add("storage", req.fields.get("dispensary"));
            JsonArray found = new JsonArray();
            for (JsonObject d : store.find("clinicDrugs", f)) {
                if (Store.text(d.get("inputCode")).contains(text.toUpperCase()) || Store.text(d.get("drugName")).contains(text)) {
                    found.add(d);
                }
            }
            return Reply.of(found);
        }, "hos-doctor-order/query-drug-info");
        // A registration's prescriptions (prescriptions.json) and a prescription's drugs (prescriptionDrugs.json)
        route(query("prescriptions"), "doctor-order/query-doctor-order-presc-list");
        route(query("prescriptionDrugs"), "doctor-order/query-doctor-order-drug-list");
        // A prescription's drug (prescNo and itemNo) voided by the doctor: its status becomes 8
        route(req -> {
            JsonObject f = pick(req.fields, "registerId", "prescNo", "itemNo");
            JsonObject drug = isEmpty(Store.text(f.get("prescNo"))) || isEmpty(Store.text(f.get("itemNo"))) ? null : store.first("prescriptionDrugs", f);
            if (drug == null) return Reply.fail("no such drug");
            JsonObject change = pick(drug, "recipeItemId");
            change.addProperty("orderStatus", "8");
            store.save("prescriptionDrugs", "recipeItemId", change);
            return Reply.of(new JsonObject());
        }, "doctor-order/delete-plat-doctor-order");
        // Writing a prescription: the order's patient of a registration (orderPatients.json, an id
        // made once), the drugs saved as one prescription (doctorOrders.json, new ids for new drugs),
        // the drug check of saved orders (the findings of drugLimits.json's rules, their prescription numbers)
        // and the send of saved orders with their signature ids
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("registerId")))) return Reply.fail("no registerId");
            JsonObject patient = pick(req.fields, "registerId", "hosPatientId", "hosMrId", "encounterNo", "visitType");
            patient.addProperty("orderPatientId", "OP" + Store.text(req.fields.get("registerId")));
            return Reply.of(store.save("orderPatients", "registerId", patient));
        }, "doctor-order/save-doctor-order-patient");
        route(req -> {
            JsonElement drugs = req.fields.get("orderList");
            if (drugs == null || !drugs.isJsonArray() || drugs.getAsJsonArray().size() == 0) return Reply.fail("no orderList");
            String prescNo = "RX" + System.nanoTime();
            JsonArray saved = new JsonArray();
            for (JsonElement e : drugs.getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                for (String f : new String[]{"registerId", "orderPatientId", "doctorId", "encounterNo", "orderType", "prescType"}) {
                    order.add(f, req.fields.get(f));
                }
                if (isEmpty(Store.text(order.get("orderId")))) order.remove("orderId");
                order.addProperty("prescNo", prescNo);
                saved.add(pick(store.save("doctorOrders", "orderId", order), "drugCode", "orderId"));
            }
            return Reply.of(saved);
        }, "doctor-order/save-doctor-order");
        route(req -> {
            JsonObject subject = new JsonObject();
            JsonArray prescNos = new JsonArray();
            JsonArray findings = new JsonArray();
            for (JsonObject order : savedOrders(req.fields.get("orderIdList"))) {
                if (!prescNos.contains(order.get("prescNo"))) prescNos.add(order.get("prescNo"));
                // a rule of drugLimits.json is found when the order's one use passes its most (maxOnceUsed)
                for (JsonObject rule : isEmpty(Store.text(order.get("drugCode"))) ? List.<JsonObject>of() : store.find("drugLimits", pick(order, "drugCode"))) {
                    try {
                        if (Double.parseDouble(Store.text(order.get("onceUsed"))) <= Double.parseDouble(Store.text(rule.get("maxOnceUsed")))) continue;
                    } catch (NumberFormatException | NullPointerException e) {
                        continue;
                    }
                    JsonObject finding = pick(rule, "drugCode", "severity", "errorInfo", "advice");
                    finding.add("drugName", order.get("drugName"));
                    finding.add("orderId", order.get("orderId"));
                    findings.add(finding);
                }
            }
            subject.add("info", findings);
            subject.add("prescNoList", prescNos);
            return Reply.of(subject);
        }, "doctor-order/medication-assistance");
        route(req -> {
            List<JsonObject> orders = savedOrders(req.fields.get("orderList"));
            if (orders.isEmpty()) return Reply.fail("no saved orders");
            for (JsonObject order : orders) {
                JsonObject sent = pick(order, "orderId");
                sent.addProperty("orderStatus", "1");
                sent.add("uniqueId", req.fields.get("uniqueId"));
                sent.add("urId", req.fields.get("urId"));
                store.save("doctorOrders", "orderId", sent);
            }
            return Reply.of(new JsonObject());
        }, "doctor-order/send-doctor-order");
        // Reception settings: the doctor's profile (doctors.json, by HIS id), the doctor's categories
        // (registerCategories.json) in their lists with the modes opened (receptionMode, a sum of
        // mode bits) and allowed, and the opening or closing (status 1 or 2) of a category's mode
        // with the slots and fee the doctor entered
        // (a staff member with no doctor's profile, a nurse, gets one made from the user's record)
        route(req -> {
            Reply r = one("doctors").handle(req);
            JsonObject q = new JsonObject();
            q.add("docHisId", req.fields.get("hosDocId"));
            JsonObject user = r.code == SUCCESS || isEmpty(Store.text(q.get("docHisId"))) ? null : store.first("users", q);
            if (user == null) return r;
            JsonObject doc = pick(user, "hosId", "deptName", "herenId");
            doc.add("docId", user.get("docHisId"));
            doc.add("hosDocId", user.get("docHisId"));
            doc.add("docName", user.get("name"));
            doc.add("hosDeptId", user.get("deptCode"));
            doc.add("hosDeptName", user.get("deptName"));
            doc.add("accid", user.get("accId"));
            return Reply.of(doc);
        }, "doctor/hos-doc-id");
        route(req -> {
            JsonObject doctor = store.first("doctors", pick(req.fields, "docId"));
            if (doctor == null) return Reply.fail("no doctors found");
            JsonObject subject = pick(doctor, "onlineFlag", "receptionMode", "receptionModeAuthority");
            for (JsonObject c : store.find("registerCategories", pick(doctor, "docId"))) {
                String kind = Store.text(c.get("kind"));
                if (!subject.has(kind)) subject.add(kind, new JsonArray());
                subject.getAsJsonArray(kind).add(c);
            }
            return Reply.of(subject);
        }, "doctor/register-category");
        route(req -> {
            JsonObject doctor = store.first("doctors", pick(req.fields, "docId"));
            JsonElement categories = req.fields.get("registerCategorys");
            if (doctor == null || categories == null || !categories.isJsonArray()) return Reply.fail("no doctors found");
            boolean open = "1".equals(Store.text(req.fields.get("status")));
            int modes = doctor.get("receptionMode").getAsInt();
            for (JsonElement e : categories.getAsJsonArray()) {
                JsonObject c = pick(e.getAsJsonObject(), "registerCategoryId", "limitedQuantity", "servicePrice");
                c.add("surplusCount", c.get("limitedQuantity"));
                store.save("registerCategories", "registerCategoryId", open ? c : pick(c, "registerCategoryId"));
                int mode = e.getAsJsonObject().get("receptionMode").getAsInt();
                modes = open ? modes | mode : modes & ~mode;
            }
            JsonObject change = pick(doctor, "docId");
            change.addProperty("receptionMode", modes);
            change.addProperty("onlineFlag", modes == 0 ? 0 : 1);
            store.save("doctors", "docId", change);
            return Reply.of(pick(doctor, "accid", "neteaseToken"));
        }, "doctor/status");
        // The doctor's schedules (registSchedules.json): those of the days between queryStartTime and
        // queryEndTime, by day (clinicTime yyyy-MM-dd), and a new or changed one as the doctor set it
        route(req -> {
            String from = String.valueOf(Store.text(req.fields.get("queryStartTime")));
            String to = String.valueOf(Store.text(req.fields.get("queryEndTime")));
            java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonObject r : store.find("registSchedules", pick(req.fields, "docId"))) {
                String day = Store.text(r.get("clinicTime"));
                if (day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0 && day.compareTo(to) <= 0) {
                    days.computeIfAbsent(day, k -> new JsonArray()).add(r);
                }
            }
            JsonArray out = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject d = new JsonObject();
                d.addProperty("clinicTime", day);
                d.add("scheduleList", list);
                out.add(d);
            });
            return Reply.of(out);
        }, "clinicForRegist/query-regist-scheduling");
        // (its start and end, sent as "yyyy-MM-dd HH:mm:ss", kept as millis, which the lists read)
        route(req -> {
            JsonObject schedule = req.fields.deepCopy();
            for (String k : new String[]{"startTime", "endTime"}) {
                try {
                    schedule.addProperty(k, String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.text(schedule.get(k))).getTime()));
                } catch (java.text.ParseException | NullPointerException e) {
                    return Reply.fail("bad " + k + " " + Store.text(schedule.get(k)));
                }
            }
            if (isEmpty(Store.text(schedule.get("registId")))) schedule.addProperty("registedNum", "0");
            return Reply.of(store.save("registSchedules", "registId", schedule));
        }, "clinicForRegist/set-regist-scheduling", "clinicForRegist/update-regist-scheduling");
        // A day's schedules (clinicTime) copied to each day of dateList: new schedules at the same
        // hours of that day, with no registrations yet
        route(req -> {
            JsonObject f = pick(req.fields, "docId", "clinicTime");
            List<JsonObject> source = isEmpty(Store.text(f.get("clinicTime"))) ? List.of() : store.find("registSchedules", f);
            JsonElement days = req.fields.get("dateList");
            if (source.isEmpty() || days == null || !days.isJsonArray()) return Reply.fail("no schedules or dateList");
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
            try {
                long from = format.parse(Store.text(f.get("clinicTime"))).getTime();
                for (JsonElement d : days.getAsJsonArray()) {
                    int shift = (int) Math.round((format.parse(d.getAsString()).getTime() - from) / 86400000.0);
                    for (JsonObject s : source) {
                        JsonObject copy = s.deepCopy();
                        copy.remove("registId");
                        copy.addProperty("clinicTime", d.getAsString());
                        copy.addProperty("registedNum", "0");
                        for (String k : new String[]{"startTime", "endTime"}) {
                            java.util.Calendar c = java.util.Calendar.getInstance();
                            c.setTimeInMillis(Long.parseLong(Store.text(s.get(k))));
                            c.add(java.util.Calendar.DAY_OF_YEAR, shift);
                            copy.addProperty(k, String.valueOf(c.getTimeInMillis()));
                        }
                        store.save("registSchedules", "registId", copy);
                    }
                }
            } catch (java.text.ParseException | NumberFormatException e) {
                return Reply.fail("bad date " + e.getMessage());
            }
            return Reply.of(new JsonObject());
        }, "clinicForRegist/copy-regist-scheduling");
    }

    private JsonArray diagnosesMatching(Req req, JsonObject filter) {
        String text = String.valueOf(Store.text(req.fields.get("inputCode")));
        JsonArray found = new JsonArray();
        for (JsonObject d : store.find("diagnoses", filter)) {
            if ("null".equals(text) || Store.text(d.get("inputCode")).contains(text.toUpperCase()) || Store.text(d.get("diagnosisName")).contains(text)) {
                found.add(d);
            }
        }
        return found;
    }

    /** A day "yyyy-M-d" as the millis of its start, or null for none. */
    private static Long day(String text) {
        try {
            return isEmpty(text) ? null : new java.text.SimpleDateFormat("yyyy-M-d").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Part framework: the app update check against the newest build of each system and platform (appVersions.json). */
    private void addFrameworkRoutes() {
        route(req -> {
            JsonObject latest = store.first("appVersions", pick(req.fields, "sysCode", "platform"));
            if (latest == null) return Reply.fail("no version of " + Store.text(req.fields.get("sysCode")));
            long asked;
            try {
                asked = Long.parseLong(Store.text(req.fields.get("version")));
            } catch (NumberFormatException e) {
                return Reply.fail("bad version " + Store.text(req.fields.get("version")));
            }
            JsonObject answer = latest.deepCopy();
            answer.addProperty("updated", Long.parseLong(Store.text(latest.get("versionCode"))) > asked ? "1" : "0");
            return Reply.of(answer);
        }, "versionHandler/getSysAppVersionInformation");
        // A visit's uploaded medical record files (medicalFiles.json), newest first.
        route(req -> {
            JsonObject f = new JsonObject();
            f.add("patientID", req.fields.get("patientId"));
            f.add("visitID", req.fields.get("visitNo"));
            List<JsonObject> files = store.find("medicalFiles", f);
            files.sort((a, b) -> String.valueOf(Store.text(b.get("operationTime"))).compareTo(String.valueOf(Store.text(a.get("operationTime")))));
            return Reply.of(withAlias(files, Map.of()));
        }, "HomaInterface/HRD103011");
        // Adds (operateType 1), changes (2) or deletes (3) one uploaded file of medicalFiles.json.
        route(req -> {
            String op = Store.text(req.fields.get("operateType"));
            String docId = Store.text(req.fields.get("docId"));
            if ("3".equals(op)) {
                return store.remove("medicalFiles", "docID", docId) == 0 ? Reply.fail("no file " + docId) : Reply.of(new JsonObject());
            }
            if (!"1".equals(op) && !"2".equals(op)) return Reply.fail("bad operateType " + op);
            JsonObject f = new JsonObject();
            f.addProperty("docID", "1".equals(op) ? "" : docId);
            for (String[] k : new String[][]{{"patientId", "patientID"}, {"patientName", "patientName"}, {"visitId", "visitID"},
                    {"docTitle", "docTitle"}, {"docTypeId", "docTypeId"}, {"docTypeName", "docTypeName"},
                    {"doctorName", "operatorName"}, {"isCustomsize", "isCustomsize"}}) {
                if (req.fields.has(k[0])) f.add(k[1], req.fields.get(k[0]));
            }
            f.addProperty("operationTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            store.save("medicalFiles", "docID", f);
            return Reply.of(new JsonObject());
        }, "HomaInterface/HRD103012");
        // A patient's lock (patientLocks.json): "0" while locked, so the app asks for the password.
        route(req -> {
            JsonObject lock = patientLock(req);
            if (lock == null) return Reply.fail("no patient " + Store.text(req.fields.get("patientId")));
            JsonObject flag = new JsonObject();
            flag.addProperty("lockFlag", lock.has("unlocked") && lock.get("unlocked").getAsBoolean() ? "1" : "0");
            return Reply.of(flag);
        }, "HomaInterface/HRD200082");
        // Unlocks a patient with the patient's password (as typed or its MD5): "0" unlocked, "-1" wrong password.
        route(req -> {
            JsonObject lock = patientLock(req);
            if (lock == null) return Reply.fail("no patient " + Store.text(req.fields.get("patientId")));
            boolean right = passwordMatches(lock, Store.text(req.fields.get("password")));
            if (right) {
                lock.addProperty("unlocked", true);
                store.save("patientLocks", "patientId", lock);
            }
            JsonObject flag = new JsonObject();
            flag.addProperty("lockFlag", right ? "0" : "-1");
            return Reply.of(flag);
        }, "HomaInterface/HRD200083");
        // The builds the versions' "url" names, as files of data/download.
        http.createContext("/download/", ex -> {
            Path file = dataDir.resolve("download").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
            if (!Files.isRegularFile(file)) {
                send(ex, 404, "{\"code\":-1,\"message\":\"no such file\",\"data\":null}");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The lock record of the request's patient; null when the request names none or an unknown one. */
    private JsonObject patientLock(Req req) {
        String id = Store.text(req.fields.get("patientId"));
        return isEmpty(id) ? null : store.first("patientLocks", pick(req.fields, "patientId"));
    }

    /** Part nurse-mvp-1: the ward's changed doctor orders (one record a patient's change, or a to-do task's). */
    private void addNurseMvp1Routes() {
        route(query("changeOrders"), "orderHandler/getChangeOrderList");
        // The order plan picker's filters (execute state, execute time): none configured here
        route(req -> {
            JsonObject dict = new JsonObject();
            dict.add("mnlpsqvExecuteDictPOJOList", new JsonArray());
            dict.add("mnlpsqvTimeDictPOJOList", new JsonArray());
            return Reply.of(dict);
        }, "orderHandler/getLargePackageScanQueryViewDict");
        // A visit's operations with their handover (transfer form) state
        route(query("operationHandovers"), "operationHandler/getOperationHandoverBasicInformation");
        // Nursing assessment documents: the document types, a type's form, and the filled forms the nurse saves
        // (answered with the saved document's id)
        route(query("assessmentTypes"), "assessmentHandler/getAssessmentBasicInformation");
        route(one("assessmentDocs"), "admissionAssessmentHandler/getAssessmentDetailedInformation");
        route(req -> {
            JsonObject saved = store.save("assessmentRecords", "docId", req.items.get(0).getAsJsonObject().deepCopy());
            return Reply.of(saved.get("docId"));
        }, "admissionAssessmentHandler/saveOrUpdateAssessment");
        // Nurse tours: each item the nurse records (SelsaTixItem) is kept; a patient's history is
        // the items of the asked period, one record per time point and nurse, the latest first
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("recordId");
                store.save("patrols", "recordId", item);
            }
            return Reply.of(null);
        }, "patrolHandler/savePatrolInfo");
        route(req -> Reply.of(patrolHistory(req)), "patrolHandler/getZalroLiaList");
        // Containers handed out: the patient's specimens also under the distribution list's name,
        // and each handed-out bar code keeps who gave it and when
        route(req -> {
            Reply r = withPatient(req, "getBatchCollectionSpecimenListTO", specimenLists(req));
            r.data.getAsJsonObject().add("getDistributionContainerSpecimenListTO", r.data.getAsJsonObject().get("getBatchCollectionSpecimenListTO"));
            return r;
        }, "specimenHandler/getSpecimenListAndPatientInfo");
        route(update("specimens", "barCode", "distributeNurseId->distributeNurseId", "distributeNurseName->distributeNurseName",
                "distributeDateTime->distributeDateTime"), "specimenHandler/distributionContainer");
        // Blood transfusion: the hospital's steps and dictionaries (bloodTransfusionDicts.json)
        route(req -> {
            List<JsonObject> dicts = store.all("bloodTransfusionDicts");
            return dicts.isEmpty() ? Reply.fail("no bloodTransfusionDicts found") : Reply.of(dicts.get(0));
        }, "bloodTransfusionHandler/getBloodTransfusionStyle");
        // Breast milk feeding orders (feedOrders.json): an order with its baby, for feeding, subpackaging and its info page
        route(req -> {
            JsonObject q = pick(req.fields, "feedRecordId");
            JsonObject order = q.size() == 0 ? null : store.first("feedOrders", q);
            if (order == null) return Reply.fail("no feedOrders found");
            JsonObject baby = new JsonObject();
            baby.add("patientId", order.get("patientId"));
            JsonObject patient = store.first("patients", baby);
            JsonObject bean = new JsonObject();
            bean.add("getFeedListTO", order);
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            return Reply.of(bean);
        }, "milkHandler/feedStyleDict", "milkHandler/subpackageStyleDict", "milkHandler/getFeedInfo");
        // Each executed care-plan measure is kept (carePlanRecords.json)
        route(save("carePlanRecords", "recordId", true), "carePlanHandler/performCarePlan");
        // A measure's execute records: the plan with the asked measure, each with the executes kept for it
        route(req -> {
            JsonObject plan = store.first("carePlans", pick(req.fields, "carePlanCode"));
            if (plan == null) return Reply.fail("no carePlans found");
            JsonObject shown = pick(plan, "carePlanCode", "carePlanName", "statue", "creatorId", "creatorName", "creatTime");
            JsonArray measures = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("mnNurseMeasureValuePOJOList")) {
                JsonObject measure = e.getAsJsonObject().deepCopy();
                if (!java.util.Objects.equals(Store.text(measure.get("nurseMeasureValueCode")), Store.text(req.fields.get("nurseMeasureValueCode")))) continue;
                JsonArray done = new JsonArray();
                JsonObject q = pick(req.fields, "carePlanCode", "nurseMeasureValueCode");
                store.find("carePlanRecords", q).forEach(r -> done.add(pick(r, "executeDateTime", "processingNurseId", "processingNurseName")));
                measure.add("mnNurseMeasurePerformInfoPOJOList", done);
                measures.add(measure);
            }
            shown.add("mnNurseMeasureValuePOJOList", measures);
            JsonArray out = new JsonArray();
            out.add(shown);
            return Reply.of(out);
        }, "carePlanHandler/getCarePlanExecutionRecord");
        // The nursing measures of an option (a care plan's code): those its plans hold, each once
        route(req -> {
            JsonArray out = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject plan : store.all("carePlans")) {
                for (JsonElement e : plan.getAsJsonArray("mnNurseMeasureValuePOJOList")) {
                    JsonObject m = e.getAsJsonObject();
                    if (java.util.Objects.equals(Store.text(m.get("nurseMeasureOptionCode")), Store.text(req.fields.get("nurseMeasureOptionCode")))
                            && seen.add(Store.text(m.get("nurseMeasureValueCode")))) out.add(m);
                }
            }
            return Reply.of(out);
        }, "recordHandler/getNurseMeasureValueList");
        // The skin-test screens list only skin-test orders (skinTestFlag 1-3, 6, 7): the patient's, or those of a
        // scanned label (its barCode is the orders' queryCode) with the patient they belong to
        route(req -> {
            JsonArray st = new JsonArray();
            for (JsonElement e : list("orders", labelled(req), Map.of()).data.getAsJsonArray()) {
                String flag = Store.text(e.getAsJsonObject().get("skinTestFlag"));
                if (flag != null && java.util.Arrays.asList("1", "2", "3", "6", "7").contains(flag)) st.add(e);
            }
            if (isEmpty(Store.text(req.fields.get("patientId"))) && st.size() > 0) {
                req.fields.add("patientId", st.get(0).getAsJsonObject().get("patientId"));
            }
            return withPatient(req, "mnPerformOrderPOJOList", st);
        }, "orderHandler/getSkinTestOrderStyle");
        // Out-patient infusion: the puncture tables (punctureTables.json) and their calling state; the orders of a
        // scanned label (barCode) or of an order's queryCode (opInfusionOrders.json) with their patient, taken from
        // the orders' own patient fields; executing writes the sent execute onto each order
        route(query("punctureTables"), "OPInfusionHandler/getPunctureTableList");
        route(update("punctureTables", "punctureTableCode", "=true->callingOpened", "userId->userId", "userName->userName"),
                "OPInfusionHandler/choosePunctureTableAndOpenCall", "OPInfusionHandler/openPunctureTableCall");
        route(update("punctureTables", "punctureTableCode", "=false->callingOpened"), "OPInfusionHandler/closePunctureTableCall");
        route(req -> {
            JsonObject q = pick(req.fields, "barCode", "queryCode");
            List<JsonObject> found = q.size() == 0 ? new ArrayList<>() : store.find("opInfusionOrders", q);
            if (found.isEmpty()) return Reply.fail("no opInfusionOrders found");
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", pick(found.get(0), "patientId", "visitNo", "patientName", "patientSex", "patientAge"));
            JsonArray orders = new JsonArray();
            found.forEach(orders::add);
            bean.add("mnPerformOrderPOJOList", orders);
            return Reply.of(bean);
        }, "OPInfusionHandler/getOPInfusionOrderInfoAndPatientInfo");
        route(update("opInfusionOrders", "recordId"), "OPInfusionHandler/performOPInfusionOrder");
        // Tube preparation: each bar code sent keeps the nurse and time that prepared it
        route(update("specimens", "barCode", "trayNurseId->trayNurseId", "trayNurseName->trayNurseName",
                "trayDateTime->trayDateTime"), "specimenHandler/tray");
        // Pack/submit sends whole specimens: each keeps the packer and submitter given, and is packed (3) or submitted (4)
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject change = pick(sent, "barCode", "packer", "packerId", "packDateTime", "submiter", "submiterId", "submitDateTime");
                boolean submitted = sent.has("submitDateTime") && !sent.get("submitDateTime").isJsonNull();
                boolean packed = sent.has("packDateTime") && !sent.get("packDateTime").isJsonNull();
                if (submitted || packed) change.addProperty("specimenState", submitted ? "4" : "3");
                if (isEmpty(Store.text(sent.get("barCode"))) || store.first("specimens", pick(sent, "barCode")) == null) {
                    return Reply.fail("no specimens found");
                }
                store.save("specimens", "barCode", change);
            }
            return Reply.of(null);
        }, "specimenHandler/updateSpecimen");
        // Specimen execute: the specimen with its steps (hand-out, sampling, packing, submission), each
        // passed when its time is set; the first open step after the last passed one is the one to do
        route(req -> {
            JsonObject sp = store.first("specimens", pick(req.fields, "barCode"));
            if (sp == null || isEmpty(Store.text(req.fields.get("barCode")))) return Reply.fail("no specimens found");
            JsonObject bean = new JsonObject();
            bean.add("mnSpecimenPOJO", sp);
            bean.add("mnSpecimenNodeDictPOJOList", flowNodes(new String[][]{{"1", "标本分发", "distributeDateTime"},
                    {"2", "标本采集", "spcmSampleDateTime"}, {"3", "标本装袋", "packDateTime"}, {"4", "标本送检", "submitDateTime"}},
                    n -> sp.has(n[2]) && !sp.get(n[2]).isJsonNull(), n -> sp));
            return Reply.of(bean);
        }, "specimenHandler/getSpecimenNodeInfo");
        // Operation transfer loop: the operation with the hospital's handover steps (operationHandoverNodes.json),
        // passed up to its handoverStatus; a status change keeps who did the step and when
        route(handoverNodeInfo("operationHandovers"), "operationHandler/getOperationHandoverNodeInfo");
        route(req -> {
            JsonObject step = req.items.get(0).getAsJsonObject();
            if (!store.append("operationHandovers", "orderId", "handoverSteps", step)) return Reply.fail("no operationHandovers found");
            JsonObject change = pick(step, "orderId");
            change.add("handoverStatus", step.get("status"));
            store.save("operationHandovers", "orderId", change);
            return Reply.of(null);
        }, "operationHandler/updateOperationHandoverStatusSX");
    }

    /**
     * Flow-line nodes {code, name, ...} in order: a passed node (FlowLineNodeStatusEnum 4) holds its content; an
     * open one before a passed one is missed (3), the first open one after is arrived (2), the rest not arrived (1).
     */
    private JsonArray flowNodes(String[][] nodes, java.util.function.Predicate<String[]> passed,
                                java.util.function.Function<String[], JsonObject> content) {
        int last = -1;
        for (int i = 0; i < nodes.length; i++) if (passed.test(nodes[i])) last = i;
        JsonArray out = new JsonArray();
        for (int i = 0; i < nodes.length; i++) {
            JsonObject node = new JsonObject();
            node.addProperty("nodeCode", nodes[i][0]);
            node.addProperty("nodeName", nodes[i][1]);
            node.addProperty("nodeStatusText", nodes[i][1]);
            node.addProperty("sortNo", i + 1);
            node.addProperty("operationType", "*");
            node.addProperty("operationFlag", true);
            boolean ok = passed.test(nodes[i]);
            node.addProperty("nodeStatus", ok ? 4 : i < last ? 3 : i == last + 1 ? 2 : 1);
            JsonArray items = new JsonArray();
            if (ok) items.add(content.apply(nodes[i]));
            node.add("nodeContentList", items);
            out.add(node);
        }
        return out;
    }

    private JsonArray patrolHistory(Req req) {
        Long start = millis(req.fields.get("startDateTime"));
        Long stop = millis(req.fields.get("stopDateTime"));
        JsonElement codes = req.fields.get("itemList");
        List<String> items = new ArrayList<>();
        if (codes != null && codes.isJsonArray()) codes.getAsJsonArray().forEach(c -> items.add(Store.text(c)));
        java.util.TreeMap<String, JsonObject> records = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject item : store.find("patrols", pick(req.fields, "patientId", "visitId"))) {
            Long t = millis(item.get("timePoint"));
            if (t == null || start != null && t < start || stop != null && t > stop
                    || !items.isEmpty() && !items.contains(Store.text(item.get("itemCode")))) continue;
            String nurse = Store.text(item.get("nurseName"));
            JsonObject record = records.computeIfAbsent(String.format("%015d/%s", t, nurse), k -> {
                JsonObject r = new JsonObject();
                r.addProperty("partalTime", t);
                r.addProperty("nurseName", nurse);
                r.add("nursingPartalData", new JsonArray());
                return r;
            });
            JsonObject shown = pick(item, "itemName", "itemValue", "nurseName", "timePoint", "patientId", "visitId",
                    "visitNo", "wardCode", "groupCode", "babyNo");
            record.getAsJsonArray("nursingPartalData").add(shown);
        }
        JsonArray out = new JsonArray();
        records.values().forEach(out::add);
        return out;
    }

    /** Part doctor-im: the doctor's common words of the chat screens (commonWords.json). */
    private void addDoctorImRoutes() {
        // Topped words first (the latest topping first), then the most used.
        route(req -> {
            List<JsonObject> words = store.find("commonWords", pick(req.fields, "commonWordsType"));
            words.sort((a, b) -> {
                String ta = Store.text(a.get("toppingTime")), tb = Store.text(b.get("toppingTime"));
                if (isEmpty(ta) != isEmpty(tb)) return isEmpty(ta) ? 1 : -1;
                if (!isEmpty(ta) && !ta.equals(tb)) return tb.compareTo(ta);
                return Integer.compare(Integer.parseInt(Store.text(b.get("referenceCount"))),
                        Integer.parseInt(Store.text(a.get("referenceCount"))));
            });
            return Reply.of(withAlias(words, Map.of()));
        }, "doctor/query-doctor-common-words-list");
        route(req -> {
            String content = Store.text(req.fields.get("content"));
            if (isEmpty(content)) return Reply.fail("常用语内容为空");
            JsonObject word = pick(req.fields, "id", "content", "commonWordsType");
            if (isEmpty(Store.text(word.get("id")))) {
                word.addProperty("referenceCount", "0");
                word.addProperty("toppingTime", "");
                word.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            } else if (store.first("commonWords", pick(req.fields, "id")) == null) {
                return Reply.fail("no commonWords found");
            }
            return Reply.of(store.save("commonWords", "id", word));
        }, "doctor/insert-or-update-doctor-common-words");
        route(delete("commonWords", "id"), "doctor/delete-doctor-common-words");
        // operateType "0" tops the word, "1" takes it down.
        route(req -> {
            JsonObject word = store.first("commonWords", pick(req.fields, "id"));
            if (word == null || isEmpty(Store.text(req.fields.get("id")))) return Reply.fail("no commonWords found");
            JsonObject change = pick(req.fields, "id");
            change.addProperty("toppingTime", "0".equals(Store.text(req.fields.get("operateType"))) ? String.valueOf(System.currentTimeMillis()) : "");
            store.save("commonWords", "id", change);
            return Reply.of(change);
        }, "doctor/topping-doctor-common-words");
        route(req -> {
            JsonObject word = store.first("commonWords", pick(req.fields, "id"));
            if (word == null || isEmpty(Store.text(req.fields.get("id")))) return Reply.fail("no commonWords found");
            JsonObject change = pick(req.fields, "id");
            change.addProperty("referenceCount", String.valueOf(Integer.parseInt(Store.text(word.get("referenceCount"))) + 1));
            store.save("commonWords", "id", change);
            return Reply.of(change);
        }, "doctor/reference-doctor-common-words");

        // The address book: every hospital (the app drops its own), staff under their address-book names,
        // and staff whose name or department holds the searched words.
        route(req -> Reply.of(withAlias(store.find("hospitals", new JsonObject()), Map.of("id", "hosId"))), "dept-dict/getHospitals");
        route(query("users", STAFF), "dept-dict/getStaffsByDeptCode", "address-book/getEMPs", "address-book/getEMPsByAccId");
        route(req -> {
            String key = Store.text(req.fields.get("searchContent"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : store.find("users", pick(req.fields, "hosId"))) {
                if (!isEmpty(key) && (Store.text(user.get("name")) + Store.text(user.get("deptName"))).contains(key)) found.add(user);
            }
            return Reply.of(withAlias(found, aliases(STAFF)));
        }, "address-book/getEMPsByDeptOrName");
        // A message the app sends through the server (a shared case: body type 46 and its data), kept with its
        // sender and recipient; one without a recipient or body is refused.
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("to"))) || !req.fields.has("body")) return Reply.fail("消息接收人或内容为空");
            return Reply.of(store.save("imMessages", "id", pick(req.fields, "from", "to", "ope", "toType", "fromType", "type", "body", "ext")));
        }, "imserver/send-msg");
        // Replies a doctor gives a consultation on top (addReplyNum): added to the replies it has left
        // (replyNum), stamped with the time given; a count under 1 is refused.
        route(req -> {
            JsonObject r = isEmpty(Store.text(req.fields.get("registerId"))) ? null : store.first("registrations", pick(req.fields, "registerId"));
            if (r == null) return Reply.fail("no registrations found");
            int add = isEmpty(Store.text(req.fields.get("addReplyNum"))) ? 0 : req.fields.get("addReplyNum").getAsInt();
            if (add < 1) return Reply.fail("赠送数量不能为0");
            JsonObject change = pick(req.fields, "registerId");
            change.addProperty("replyNum", (isEmpty(Store.text(r.get("replyNum"))) ? 0 : r.get("replyNum").getAsInt()) + add);
            change.addProperty("addReplyNumTime", System.currentTimeMillis());
            return Reply.of(store.save("registrations", "registerId", change));
        }, "out-regist/update-register-reply-num");
    }

    /** The address book's names for a user's fields. */
    private static final String[] STAFF = {"phoneNo->phone", "empNo1->employeeId", "hosName->hospitalName"};

    /**
     * Part doctor-patient (second half), a home-nursing order's steps: the consumables of its service
     * (nursingFeeItems.json) and those the nurse adds, its status changes and hand-over to another
     * doctor (nursingDocs.json), and its return with the reason.
     */
    private void addDoctorPatientBRoutes() {
        route(req -> {
            JsonObject subject = new JsonObject();
            subject.add("feeList", withAlias(store.find("nursingFeeItems", pick(req.fields, "nursingServiceId")), Map.of()));
            return isEmpty(Store.text(req.fields.get("nursingServiceId"))) ? Reply.fail("no nursingServiceId") : Reply.of(subject);
        }, "on-site-nursing/query-service-detail");
        route(req -> isEmpty(Store.text(req.fields.get("nursingServiceId"))) ? Reply.fail("no nursingServiceId")
                : Reply.of(withAlias(store.find("nursingDocs", pick(req.fields, "nursingServiceId")), Map.of())), "on-site-nursing/query-doc-id-list");
        // The added consumables: kept as the order's extra fees with their total
        route(req -> {
            JsonObject order = nursingOrder(req);
            if (order == null) return Reply.fail("no nursingOrders found");
            JsonArray list = req.fields.has("list") && req.fields.get("list").isJsonArray() ? req.fields.getAsJsonArray("list") : new JsonArray();
            // each item priced from the service's own items by its code
            JsonArray fees = new JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonElement e : list) {
                JsonObject fee = store.first("nursingFeeItems", pick(e.getAsJsonObject(), "itemCode"));
                if (fee == null || isEmpty(Store.text(e.getAsJsonObject().get("itemCode")))) return Reply.fail("no nursingFeeItems found");
                fee.add("amount", e.getAsJsonObject().get("amount"));
                total = total.add(fee.get("costs").getAsBigDecimal().multiply(fee.get("amount").getAsBigDecimal()));
                fees.add(fee);
            }
            JsonObject change = pick(order, "orderId");
            change.addProperty("extraFeeJson", gson.toJson(fees));
            change.addProperty("extraAmount", total);
            return Reply.of(store.save("nursingOrders", "orderId", change));
        }, "on-site-nursing/nursing-add-material");
        // A status change; starting the service (3) asks for the order's code when it has one, a
        // hand-over names the new doctor
        route(req -> {
            JsonObject order = nursingOrder(req);
            if (order == null) return Reply.fail("no nursingOrders found");
            int status = intField(req, "status");
            String code = Store.text(order.get("verificationCode"));
            if (status == 3 && !isEmpty(code) && !code.equals(Store.text(req.fields.get("verificationCode")))) {
                return Reply.fail("服务码错误");
            }
            JsonObject change = pick(order, "orderId");
            change.addProperty("orderStatus", status);
            if (!isEmpty(Store.text(req.fields.get("docId")))) change.add("docId", req.fields.get("docId"));
            return Reply.of(store.save("nursingOrders", "orderId", change));
        }, "on-site-nursing/status");
        route(req -> {
            JsonObject order = nursingOrder(req);
            if (order == null) return Reply.fail("no nursingOrders found");
            if (isEmpty(Store.text(req.fields.get("canceledReason")))) return Reply.fail("退单原因不能为空");
            JsonObject change = pick(req.fields, "canceledReason", "canceledPerson", "operator");
            change.add("orderId", order.get("orderId"));
            change.addProperty("canceledFlag", 1);
            change.addProperty("canceledTime", System.currentTimeMillis());
            return Reply.of(store.save("nursingOrders", "orderId", change));
        }, "on-site-nursing/cancel");
        addAuthorizedPatientsRoute();
    }

    /** A doctor's authorized patients ("AUTHORIZE" scope of the patient list): those other doctors let them see (patientAuthorizations.json). */
    private void addAuthorizedPatientsRoute() {
        Route patients = routes.get("HomaInterface/HRD102200");
        route(req -> {
            if (!"AUTHORIZE".equals(Store.text(req.fields.get("scope")))) return patients.handle(req);
            if (isEmpty(Store.text(req.fields.get("doctorHisId")))) return Reply.fail("no doctorHisId");
            JsonArray out = new JsonArray();
            for (JsonObject a : store.find("patientAuthorizations", pick(req.fields, "doctorHisId"))) {
                Req one = new Req();
                one.fields.add("patientId", a.get("patientId"));
                out.addAll(patients.handle(one).data.getAsJsonArray());
            }
            return Reply.of(out);
        }, "HomaInterface/HRD102200");
    }

    private JsonObject nursingOrder(Req req) {
        return isEmpty(Store.text(req.fields.get("orderId"))) ? null : store.first("nursingOrders", pick(req.fields, "orderId"));
    }

    /** The order states (NursingOrderStatus) each tab of the nursing-home list shows: to grab, accepted, ended. */
    private static final Map<Integer, List<Integer>> NURSING_TABS = Map.of(0, List.of(1), 1, List.of(2, 3), 2, List.of(4, 5));

    /** Part doctor-patient: the doctor's home-nursing orders (nursingOrders.json), a patient's nursing records (medNurRecords.json) and their types, medical records (medicalRecords.json). */
    private void addDoctorPatientRoutes() {
        // A tab of the doctor's orders ("regState" 0 to grab, 1 accepted, 2 ended), paged by pageParam
        route(req -> {
            List<Integer> states = NURSING_TABS.get(intField(req, "regState"));
            if (states == null) return Reply.fail("unknown regState " + Store.text(req.fields.get("regState")));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : store.find("nursingOrders", pick(req.fields, "docId"))) {
                if (states.contains(o.get("orderStatus").getAsInt())) orders.add(o);
            }
            JsonObject pageParam = req.fields.has("pageParam") && req.fields.get("pageParam").isJsonObject()
                    ? req.fields.getAsJsonObject("pageParam") : new JsonObject();
            int current = Math.max(1, pageParam.has("currentPage") ? pageParam.get("currentPage").getAsInt() : 1);
            int size = pageParam.has("pageSize") && pageParam.get("pageSize").getAsInt() > 0 ? pageParam.get("pageSize").getAsInt() : Math.max(1, orders.size());
            JsonArray results = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(orders.size(), current * size); i++) results.add(orders.get(i));
            JsonObject page = new JsonObject();
            page.addProperty("currentPage", current);
            page.addProperty("pageSize", size);
            page.addProperty("nextPage", current * size < orders.size() ? current + 1 : 0);
            JsonObject subject = new JsonObject();
            subject.add("page", page);
            subject.add("results", results);
            return Reply.of(subject);
        }, "on-site-nursing/doc-id");
        route(req -> isEmpty(Store.text(req.fields.get("orderId"))) ? Reply.fail("no orderId")
                : one("nursingOrders").handle(req), "on-site-nursing/register-id");
        // The nurse sets out: the order keeps the time
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("orderId"))) || store.first("nursingOrders", pick(req.fields, "orderId")) == null) {
                return Reply.fail("no nursingOrders found");
            }
            JsonObject change = pick(req.fields, "orderId");
            change.addProperty("nurseSetOutTime", String.valueOf(System.currentTimeMillis()));
            store.save("nursingOrders", "orderId", change);
            return Reply.of(change);
        }, "on-site-nursing/nurse-set-out");
        // The counts of the doctor's three tabs
        route(req -> {
            int[] n = new int[3];
            for (JsonObject o : store.find("nursingOrders", pick(req.fields, "docId"))) {
                int state = o.get("orderStatus").getAsInt();
                NURSING_TABS.forEach((tab, states) -> { if (states.contains(state)) n[tab]++; });
            }
            JsonObject num = new JsonObject();
            num.addProperty("readyToTreatmentNumber", n[0]);
            num.addProperty("treatingNumber", n[1]);
            num.addProperty("treatedNumber", n[2]);
            return Reply.of(num);
        }, "on-site-nursing/statistics_doctor_number");
        // A patient's nursing records in the time range, grouped by day (the latest day first)
        route(req -> {
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject r : store.find("medNurRecords", pick(req.fields, "patientId"))) {
                String time = Store.text(r.get("time"));
                if ((isEmpty(start) || time.compareTo(start) >= 0) && (isEmpty(end) || time.compareTo(end) <= 0)) {
                    days.computeIfAbsent(Store.text(r.get("groupDate")), d -> new JsonArray()).add(r);
                }
            }
            JsonArray out = new JsonArray();
            days.forEach((day, records) -> {
                JsonObject group = new JsonObject();
                group.addProperty("groupDate", day);
                group.add("medNurList", records);
                out.add(group);
            });
            return Reply.of(out);
        }, "HomaInterface/HRD102224");
        route(req -> Reply.of(withAlias(store.all("nursingRecordTypes"), Map.of())), "HomaInterface/getNursingRecordTypeList");
        // The ward's bed counts (HRD200047, or getWardBedNumber with parameter 0062 = 1) come with the ward as "deptCode";
        // a deptCode that names no ward (a doctor's department) stays
        route(req -> {
            JsonObject named = new JsonObject();
            named.add("wardCode", req.fields.get("deptCode"));
            if (!req.fields.has("wardCode") && !isEmpty(Store.text(req.fields.get("deptCode"))) && store.first("wards", named) != null) {
                req.fields.add("wardCode", req.fields.remove("deptCode"));
            }
            return wardBedNumber(req);
        }, "HomaInterface/HRD200047", "bedHandler/getWardBedNumber");
        // A patient's medical records (documents) of a visit
        route(query("medicalRecords"), "HomaInterface/HRD102210");
        // One of them with its document (its "content" HTML)
        route(one("medicalRecords"), "HomaInterface/HRD102211");
        // A patient's temperature chart of a visit, a Base64 picture (tempCharts.json)
        route(req -> {
            JsonObject chart = store.first("tempCharts", pick(req.fields, "patientId", "visitId"));
            return chart == null ? Reply.fail("暂无体征单") : Reply.of(pick(chart, "picString"));
        }, "HomaInterface/HRD220007");
        // A patient's temporary medical records of a visit, and deleting one by its memoID
        route(query("tempMedicalRecords"), "HomaInterface/HRD210000");
        route(delete("tempMedicalRecords", "memoID"), "HomaInterface/HRD210002");
        // A check (exam) report's pages by its orderId (checkReports.json)
        route(query("checkReports"), "HomaInterface/HRD102215");
        // A lab item's results of a patient between two days ("yyyy-MM-dd", both included; labItemResults.json)
        route(req -> {
            Long from = day(req.fields.get("reportItemStartTime"), 0);
            Long to = day(req.fields.get("reportItemEndTime"), 1);
            JsonArray out = new JsonArray();
            for (JsonObject r : store.find("labItemResults", pick(req.fields, "patientId", "labItemNo"))) {
                Long t = millis(r.get("resultDateTime"));
                if (t != null && (from == null || t >= from) && (to == null || t < to)) out.add(r);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD10221401");
        // Stopping advices ("orderId" a comma list): each performing one is stopped at stopTime by the doctor
        route(req -> {
            int n = 0;
            for (String id : java.util.Objects.toString(Store.text(req.fields.get("orderId")), "").split(",")) {
                JsonObject q = new JsonObject();
                q.addProperty("orderId", id);
                JsonObject advice = store.first("visitAdvices", q);
                if (advice == null || !"2".equals(Store.text(advice.get("performStatus")))) continue;
                q.addProperty("performStatus", "3");
                q.add("stopTime", req.fields.get("stopTime"));
                q.add("stopDoctorHisId", req.fields.get("doctorHisId"));
                store.save("visitAdvices", "orderId", q);
                n++;
            }
            return n == 0 ? Reply.fail("没有可停止的医嘱") : Reply.of(new JsonObject());
        }, "HomaInterface/HRD102217");
        // The PET images of a check report by its DICOM id (petImages.json)
        route(req -> isEmpty(Store.text(req.fields.get("dicomId"))) ? Reply.fail("no dicomId")
                : Reply.of(withAlias(store.find("petImages", pick(req.fields, "dicomId", "patientId")), Map.of())), "HomaInterface/getDetailPet");
        // A check report's cloud images: the same study's images by its DICOM id (petImages.json)
        route(req -> isEmpty(Store.text(req.fields.get("dicomId"))) ? Reply.fail("no dicomId")
                : Reply.of(withAlias(store.find("petImages", pick(req.fields, "dicomId", "patientId")), Map.of())), "HomaInterface/HRD10221602");
        // The herbs of a herbal (class B) advice by its orderId (herbalOrderItems.json)
        route(req -> isEmpty(Store.text(req.fields.get("orderId"))) ? Reply.fail("no orderId")
                : Reply.of(withAlias(store.find("herbalOrderItems", pick(req.fields, "orderId")), Map.of())), "HomaInterface/HRD102229");
        // An operation's medical-record documents (operationMrs.json)
        route(query("operationMrs"), "HomaInterface/HRD200062");
    }

    /**
     * The doctor's ward memos (wardMemos.json): a new memo is stored with its own id and time, an edit is
     * written onto the memo of that id, a memo's picture is read back, and a patient's memos are listed.
     */
    private void addMemoRoutes() {
        route(stamped("createDate", save("wardMemos", "id", false)), "memoHandler/saveMemo");
        route(req -> {
            Reply reply = update("wardMemos", "id").handle(req);
            return reply.code == SUCCESS ? Reply.of(new JsonObject()) : reply;
        }, "memoHandler/updateMemo");
        // A memo's picture: the Base64 "image" it was saved with
        route(req -> {
            JsonObject memo = store.first("wardMemos", pick(req.fields, "id"));
            if (memo == null) return Reply.fail("no wardMemos found");
            JsonObject picture = new JsonObject();
            picture.add("fileStr", memo.has("image") ? memo.get("image") : JsonNull.INSTANCE);
            return Reply.of(picture);
        }, "memoHandler/getMemoImage");
        route(query("wardMemos"), "memoHandler/getMemo");
    }

    /** The start of the day given as "yyyy-MM-dd", moved on by the days given; null when there is none. */
    private static Long day(JsonElement date, int plusDays) {
        String text = Store.text(date);
        if (isEmpty(text)) return null;
        return java.time.LocalDate.parse(text).plusDays(plusDays).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Part doctor-modules: the doctor's other modules (case search, ...). */
    private void addDoctorModulesRoutes() {
        // The home page's todo card: each todo label with the count of its tasks (todoTaskLabels.json, todoTasks.json)
        route(req -> {
            List<JsonObject> tasks = store.all("todoTasks");
            JsonArray out = new JsonArray();
            for (JsonObject l : store.all("todoTaskLabels")) {
                String id = Store.text(l.get("id"));
                l.addProperty("quantity", tasks.stream().filter(t -> id.equals(Store.text(t.get("taskTypeId")))).count());
                out.add(l);
            }
            return Reply.of(out);
        }, "toDoTaskHandler/homepageToDoTask");
        // Case search: cases whose patient name, id or case number holds the keyword, seen in the date range
        route(req -> {
            String key = Store.text(req.fields.get("searchContent"));
            Long start = millis(req.fields.get("startDate"));
            Long end = millis(req.fields.get("endDate"));
            JsonArray out = new JsonArray();
            for (JsonObject c : store.all("cases")) {
                boolean hit = isEmpty(key) || java.util.stream.Stream.of("patientName", "patientId", "visitNo")
                        .map(f -> Store.text(c.get(f))).anyMatch(v -> v != null && v.contains(key));
                Long t = millis(c.get("visitDate"));
                // the end date counts as a whole day
                if (hit && (start == null || t != null && t >= start) && (end == null || t != null && t < end + 86400000L)) out.add(c);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200057");
        // Mobile access: a doctor's application (status 1, new record) or its approval/refusal (status 2/3, by id)
        route(req -> Reply.of(store.save("accessApplications", "id", req.fields.deepCopy())), "doctor-group/update-application");
        // The applications to decide on, newest first
        route(req -> {
            List<JsonObject> found = store.find("accessApplications", req.fields);
            found.sort((a, b) -> String.valueOf(Store.text(b.get("applicationDate"))).compareTo(String.valueOf(Store.text(a.get("applicationDate")))));
            JsonObject subject = new JsonObject();
            subject.add("results", withAlias(found, Map.of()));
            return Reply.of(subject);
        }, "doctor-group/query-list");
        // Health science articles: state "5" asks for every article not deleted (state 3), any other
        // state for that state; the latest change first, one page (pageParam currentPage/pageSize; nextPage 0 on the last)
        route(req -> {
            String state = Store.text(req.fields.get("state"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : store.find("articles", pick(req.fields, "docId", "hosDeptId"))) {
                String s = Store.text(a.get("state"));
                if (isEmpty(state) || ("5".equals(state) ? !"3".equals(s) : state.equals(s))) found.add(a);
            }
            found.sort((a, b) -> Store.text(b.get("updateTime")).compareTo(Store.text(a.get("updateTime"))));
            JsonObject pageParam = req.fields.has("pageParam") && req.fields.get("pageParam").isJsonObject()
                    ? req.fields.getAsJsonObject("pageParam") : new JsonObject();
            int current = Math.max(1, pageParam.has("currentPage") ? pageParam.get("currentPage").getAsInt() : 1);
            int size = pageParam.has("pageSize") && pageParam.get("pageSize").getAsInt() > 0 ? pageParam.get("pageSize").getAsInt() : Math.max(1, found.size());
            JsonObject page = new JsonObject();
            page.addProperty("currentPage", current);
            page.addProperty("pageSize", size);
            page.addProperty("nextPage", current * size < found.size() ? current + 1 : 0);
            JsonObject subject = new JsonObject();
            subject.add("page", page);
            subject.add("results", withAlias(found.subList(Math.min(found.size(), (current - 1) * size), Math.min(found.size(), current * size)), Map.of()));
            return Reply.of(subject);
        }, "article/searchArticleListPage");
        route(update("articles", "id", "=3->state"), "article/deleteArticle");
        // Cloud visits are registrations (out-regist/doc-id, part doctor-ixtevia); their counts per tab
        route(req -> {
            JsonObject counts = new JsonObject();
            String[] names = {"readyToTreatmentNumber", "treatingNumber", "treatedNumber"};
            for (int state = 0; state < names.length; state++) {
                JsonObject q = pick(req.fields, "docId");
                q.addProperty("regState", String.valueOf(state));
                counts.addProperty(names[state], registrationsOfTab(q).size());
            }
            return Reply.of(counts);
        }, "out-regist/statistics_doctor_number");
        // Blood glucose: the visit's readings in the time range, one series a day (gluDate) in
        // time order, with the lowest and highest value read
        route(req -> {
            Long start = millis(req.fields.get("startTime"));
            Long end = millis(req.fields.get("endTime"));
            Map<String, JsonArray> days = new java.util.TreeMap<>();
            Double min = null;
            Double max = null;
            for (JsonObject r : store.find("glucoseReadings", pick(req.fields, "patientId", "visitNo"))) {
                long t = millis(r.get("dateTime"));
                if (start != null && t < start || end != null && t > end) continue;
                JsonObject reading = r.deepCopy();
                reading.addProperty("dateTime", t);
                days.computeIfAbsent(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(t)), d -> new JsonArray()).add(reading);
                double v = Double.parseDouble(Store.text(r.get("dataValue")));
                min = min == null ? v : Math.min(min, v);
                max = max == null ? v : Math.max(max, v);
            }
            JsonArray list = new JsonArray();
            days.forEach((day, readings) -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("gluDate", day);
                bean.add("dataList", readings);
                list.add(bean);
            });
            JsonObject subject = new JsonObject();
            subject.add("list", list);
            subject.addProperty("minValue", min == null ? null : String.valueOf(min));
            subject.addProperty("maxValue", max == null ? null : String.valueOf(max));
            return Reply.of(subject);
        }, "HomaInterface/HRD200038");
        // BI reports: the user's login opens the report site with a fresh token
        route(req -> {
            JsonObject q = new JsonObject();
            q.add("userName", req.fields.get("loginName"));
            JsonObject user = isEmpty(Store.text(q.get("userName"))) ? null : store.first("users", q);
            if (user == null || !passwordMatches(user, Store.text(req.fields.get("password")))) {
                return Reply.fail("用户名或密码错误");
            }
            JsonObject bi = new JsonObject();
            bi.addProperty("biUrl", baseUrl() + "bi/report");
            bi.addProperty("token", UUID.randomUUID().toString());
            return Reply.of(bi);
        }, "HomaInterface/HRD200058");
    }

    /**
     * The calling doctor's evaluations (the first doctor's when the request names none): the
     * doctor, counts, average score and one page of comments (pageParam currentPage/pageSize;
     * nextPage 0 on the last page).
     */
    private Reply doctorComments(Req req) {
        JsonObject user = caller(req);
        JsonObject q = new JsonObject();
        if (user != null) q.add("userName", user.get("userName"));
        JsonObject doctor = store.first("doctorComments", q);
        if (doctor == null) return Reply.fail("no doctorComments found");
        JsonArray comments = doctor.getAsJsonArray("comments");
        double sum = 0;
        for (JsonElement c : comments) {
            sum += Double.parseDouble(Store.text(c.getAsJsonObject().get("score")));
        }
        JsonObject pageParam = req.fields.has("pageParam") && req.fields.get("pageParam").isJsonObject()
                ? req.fields.getAsJsonObject("pageParam") : new JsonObject();
        int current = Math.max(1, pageParam.has("currentPage") ? pageParam.get("currentPage").getAsInt() : 1);
        int size = pageParam.has("pageSize") && pageParam.get("pageSize").getAsInt() > 0 ? pageParam.get("pageSize").getAsInt() : comments.size();
        JsonArray results = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(comments.size(), current * size); i++) {
            results.add(comments.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("nextPage", current * size < comments.size() ? current + 1 : 0);
        JsonObject subject = pick(doctor, "docName", "docPhoto", "favoCount");
        subject.addProperty("commentCount", String.valueOf(comments.size()));
        subject.addProperty("avgScore", comments.size() == 0 ? "0" : String.valueOf(Math.round(sum / comments.size() * 10) / 10.0));
        subject.add("page", page);
        subject.add("results", results);
        return Reply.of(subject);
    }

    /** The steps of a specimen's and of a box's way, by state code (SyviMexStatusEnum). */
    private static final int[] SPECIMEN_WAY = {1, 2};
    private static final int[] BOX_WAY = {7, 8, 9, 10, 11};
    private static final Map<Integer, String> STEP_NAMES = Map.of(1, "取出", 2, "标本送达", 7, "从检验/病理科取走标本箱",
            8, "事务中心接收标本箱", 9, "司机取走标本箱", 10, "司机工友交接标本箱", 11, "标本箱送达");

    /**
     * Where a specimen (barCode) or a box (boxBarCode) is on its way: the record, and each step as a
     * flow-line node — passed (4), the one reached (2), not reached (1) — with who did it.
     */
    private Reply transportNodeInfo(Req req) {
        boolean box = !isEmpty(Store.text(req.fields.get("boxBarCode")));
        JsonObject target = box ? specimenBox(req) : isEmpty(Store.text(req.fields.get("barCode"))) ? null
                : store.first("specimens", pick(req.fields, "barCode"));
        if (target == null) return Reply.fail(box ? "no specimenBoxes found" : "no specimens found");
        JsonObject info = box ? new JsonObject() : target.deepCopy();
        if (box) {
            JsonArray items = new JsonArray();
            for (JsonObject sp : boxSpecimens(target)) items.add(transportItem(sp));
            JsonObject b = target.deepCopy();
            b.add("getSpecimenBoxInfoTOList", items);
            info.add("mnSpecimenBoxTransportPOJO", b);
        } else {
            info.add("mnSpecimenTransportPOJO", target);
        }
        int[] way = box ? BOX_WAY : SPECIMEN_WAY;
        int state = intOf(target.get("transportState"));
        int reached = -1;
        for (int i = 0; i < way.length; i++) if (way[i] == state) reached = i;
        JsonArray nodes = new JsonArray();
        for (int i = 0; i < way.length; i++) {
            JsonObject node = new JsonObject();
            node.addProperty("nodeCode", String.valueOf(way[i]));
            node.addProperty("nodeName", STEP_NAMES.get(way[i]));
            node.addProperty("sortNo", i + 1);
            node.addProperty("nodeStatus", i < reached ? 4 : i == reached ? 2 : 1);
            JsonArray who = new JsonArray();
            for (JsonObject r : store.all("transportRecords")) {
                if (java.util.Objects.equals(Store.text(r.get("barCode")), Store.text(target.get("barCode")))
                        && intOf(r.get("transportState")) == way[i]) {
                    JsonObject nc = new JsonObject();
                    nc.add("name", r.get("processorName"));
                    nc.add("code", r.get("processorId"));
                    who.add(nc);
                }
            }
            node.add("nodeContentList", who);
            nodes.add(node);
        }
        info.add("mnstNodeDictPOJOList", nodes);
        return Reply.of(info);
    }

    private static JsonObject tab(String code, String name, int quantity) {
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("name", name);
        t.addProperty("quantity", quantity);
        return t;
    }

    private static int intOf(JsonElement e) {
        try {
            String v = Store.text(e);
            return v == null ? -1 : Integer.parseInt(v);
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    /** The box the request names by boxBarCode (else by barCode, as the box steps send it); null when it names none. */
    private JsonObject specimenBox(Req req) {
        String code = Store.text(req.fields.get("boxBarCode"));
        if (isEmpty(code)) code = Store.text(req.fields.get("barCode"));
        if (isEmpty(code)) return null;
        JsonObject q = new JsonObject();
        q.addProperty("barCode", code);
        return store.first("specimenBoxes", q);
    }

    /** The specimens packed in the box. */
    private List<JsonObject> boxSpecimens(JsonObject box) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sp : store.all("specimens")) {
            if (java.util.Objects.equals(Store.text(sp.get("boxBarCode")), Store.text(box.get("barCode")))) out.add(sp);
        }
        return out;
    }

    /** A step of the transport: the specimen (barCode) or the box (boxBarCode, with its specimens) moves to the state. */
    private Route transportStep(int state, String stateName, boolean box) {
        return req -> {
            JsonObject target = box ? specimenBox(req) : isEmpty(Store.text(req.fields.get("barCode"))) ? null
                    : store.first("specimens", pick(req.fields, "barCode"));
            if (target == null) return Reply.fail(box ? "no specimenBoxes found" : "no specimens found");
            JsonObject change = pick(target, "barCode");
            change.addProperty("transportState", state);
            change.addProperty("transportStateName", stateName);
            JsonObject stored = store.save(box ? "specimenBoxes" : "specimens", "barCode", change);
            if (box) {
                for (JsonObject sp : boxSpecimens(stored)) {
                    JsonObject c = pick(sp, "barCode");
                    c.addProperty("transportState", state);
                    c.addProperty("transportStateName", stateName);
                    store.save("specimens", "barCode", c);
                }
            }
            keepTransportRecord(req, box ? null : stored, box ? stored : null);
            return Reply.of(transportItem(stored));
        };
    }

    private void keepTransportRecord(Req req, JsonObject specimen, JsonObject box) {
        JsonObject record = pick(req.fields, "processorId", "processorName", "processDateTime", "receiverId", "receiverName");
        if (!record.has("processDateTime")) record.addProperty("processDateTime", System.currentTimeMillis());
        JsonObject source = specimen != null ? specimen : box;
        record.add("barCode", source.get("barCode"));
        if (box != null) {
            record.add("boxId", box.get("boxId"));
            record.add("packBarCode", box.get("barCode"));
        }
        record.add("transportState", source.get("transportState"));
        record.add("transportStateName", source.get("transportStateName"));
        store.save("transportRecords", "id", record);
    }

    /** A specimen or box as the transport screens list it. */
    private static JsonObject transportItem(JsonObject o) {
        JsonObject item = pick(o, "barCode", "transportState", "transportStateName");
        JsonElement name = o.has("labItemName") ? new JsonPrimitive(Store.text(o.get("patientName")) + " " + Store.text(o.get("labItemName")))
                : o.get("name");
        item.add("name", name == null ? JsonNull.INSTANCE : name);
        return item;
    }

    /** The specimen states, each with the number of the given specimens in it. */
    private JsonArray specimenStatusCounts(List<JsonObject> specimens) {
        JsonArray statuses = new JsonArray();
        for (JsonObject status : store.all("specimenStatuses")) {
            long n = specimens.stream().filter(sp -> java.util.Objects.equals(Store.text(sp.get("specimenState")),
                    Store.text(status.get("statusValue")))).count();
            status.addProperty("quantity", n);
            statuses.add(status);
        }
        return statuses;
    }

    private static final String[][] SPECIMEN_COLUMNS = {{"bedLabel", "床号"}, {"patientName", "姓名"},
            {"labItemName", "检验项目"}, {"barCode", "条码号"}};

    /** The specimens of the wards in wardCodeList requested within startTime..endTime, in state labStatus. */
    private Reply inspectionReport(Req req) {
        java.util.Set<String> wards = new java.util.HashSet<>();
        JsonElement codes = req.fields.get("wardCodeList");
        if (codes != null && codes.isJsonArray()) codes.getAsJsonArray().forEach(c -> wards.add(Store.text(c)));
        Long start = millis(req.fields.get("startTime"));
        Long end = millis(req.fields.get("endTime"));
        List<JsonObject> inRange = new ArrayList<>();
        for (JsonObject sp : store.all("specimens")) {
            Long t = millis(sp.get("reqDateTime"));
            if (wards.contains(Store.text(sp.get("wardCode"))) && (start == null || start == 0 || t != null && t >= start)
                    && (end == null || end == 0 || t != null && t <= end)) {
                inRange.add(sp);
            }
        }
        JsonObject report = new JsonObject();
        report.add("statusList", specimenStatusCounts(inRange));
        JsonArray headers = new JsonArray();
        for (String[] c : SPECIMEN_COLUMNS) {
            JsonObject h = new JsonObject();
            h.addProperty("code", c[0]);
            h.addProperty("name", c[1]);
            headers.add(h);
        }
        report.add("tableHeaderConfigs", headers);
        JsonArray byWard = new JsonArray();
        for (JsonObject w : store.all("wards")) {
            JsonArray rows = new JsonArray();
            for (JsonObject sp : inRange) {
                if (!java.util.Objects.equals(Store.text(sp.get("wardCode")), Store.text(w.get("wardCode")))
                        || !java.util.Objects.equals(Store.text(sp.get("specimenState")), Store.text(req.fields.get("labStatus")))) {
                    continue;
                }
                JsonArray row = new JsonArray();
                for (String[] c : SPECIMEN_COLUMNS) {
                    JsonObject cell = new JsonObject();
                    cell.addProperty("key", c[0]);
                    cell.add("value", sp.get(c[0]));
                    row.add(cell);
                }
                rows.add(row);
            }
            if (rows.size() > 0) {
                JsonObject ward = new JsonObject();
                ward.add("wardName", w.get("wardName"));
                ward.add("tableData", rows);
                byWard.add(ward);
            }
        }
        report.add("wardStatisticsList", byWard);
        return Reply.of(report);
    }

    /** The dispensing bill the request names by billNo; null when it names none. */
    private JsonObject drugBill(Req req) {
        return isEmpty(Store.text(req.fields.get("billNo"))) ? null : store.first("drugBills", pick(req.fields, "billNo"));
    }

    /** A bill's drugs: a dispense bill's (of a summary) by their dispenseCode, another bill's by billNo. */
    private JsonArray billDrugs(JsonObject bill) {
        JsonArray out = new JsonArray();
        JsonObject q = new JsonObject();
        q.add(bill.has("summaryBillNo") ? "dispenseCode" : "billNo", bill.get("billNo"));
        store.find("drugItems", q).forEach(out::add);
        return out;
    }

    /** A bill as the ward's acceptance screen reads it: the bill's fields and its drugs. */
    private JsonObject evlaZaInfo(JsonObject bill) {
        bill.add("drugList", billDrugs(bill));
        return bill;
    }

    /**
     * The patient the request names (patientId / visitId), else the one the first listed record belongs to (a
     * scanned label names no patient), beside the records listed under the name given.
     */
    private Reply withPatient(Req req, String listName, JsonElement records) {
        JsonObject bean = new JsonObject();
        JsonObject q = new JsonObject();
        for (String f : new String[] {"patientId", "visitId", "visitNo"}) {
            if (!isEmpty(Store.text(req.fields.get(f)))) q.add(f, req.fields.get(f));
        }
        JsonObject first = q.size() == 0 ? firstOfPatient(records) : null;
        if (first != null) q = pick(first, "patientId", "visitId");
        JsonObject patient = q.size() == 0 ? null : store.first("patients", q);
        bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
        bean.add(listName, records);
        return Reply.of(bean);
    }

    /** The first record (of a list, or of the lists a bean holds) that belongs to a patient; null when none does. */
    private static JsonObject firstOfPatient(JsonElement records) {
        if (records != null && records.isJsonArray()) {
            for (JsonElement e : records.getAsJsonArray()) {
                if (e.isJsonObject() && !isEmpty(Store.text(e.getAsJsonObject().get("patientId")))) return e.getAsJsonObject();
            }
        } else if (records != null && records.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : records.getAsJsonObject().entrySet()) {
                JsonObject first = firstOfPatient(e.getValue());
                if (first != null) return first;
            }
        }
        return null;
    }

    /**
     * A scanned order label (barCode) names its orders by their label code (queryCode): the code itself, or the whole
     * scanned text (its code type before the last "|", as "02|Q00004").
     */
    private static Req labelled(Req req) {
        String code = Store.text(req.fields.get("barCode"));
        if (!isEmpty(code)) req.fields.addProperty("queryCode", code.substring(code.lastIndexOf('|') + 1));
        return req;
    }

    /**
     * Writes the user a signature field names (login name or staff number) as that item's id and name fields;
     * false when the field names no user.
     */
    private boolean signer(JsonObject item, String field, String idField, String nameField) {
        String id = Store.text(item.get(field));
        if (isEmpty(id)) return true;
        JsonObject user = null;
        for (String key : new String[] {"userName", "employeeId"}) {
            JsonObject q = new JsonObject();
            q.addProperty(key, id);
            if (user == null) user = store.first("users", q);
        }
        if (user == null) return false;
        item.addProperty(idField, id);
        item.add(nameField, user.get("legalName"));
        return true;
    }

    /**
     * The vital signs the request selects whose timePoint lies within its startDateTime..stopDateTime, of the
     * items in its vitalItemIdList (their itemCode) when it names any.
     */
    private JsonArray vitalSigns(Req req) {
        Long start = millis(req.fields.get("startDateTime"));
        Long stop = millis(req.fields.get("stopDateTime"));
        List<String> items = new ArrayList<>();
        JsonElement asked = req.fields.get("vitalItemIdList");
        if (asked != null && asked.isJsonArray()) asked.getAsJsonArray().forEach(i -> items.add(Store.text(i.getAsJsonObject().get("itemCode"))));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("vitalSigns", req, Map.of()).data.getAsJsonArray()) {
            Long t = millis(e.getAsJsonObject().get("timePoint"));
            if (!items.isEmpty() && !items.contains(Store.text(e.getAsJsonObject().get("itemCode")))) continue;
            if ((start == null || t != null && t >= start) && (stop == null || t != null && t <= stop)) {
                out.add(e);
            }
        }
        return out;
    }

    /** A time as the screens print one (the app's DateUtils.formatDateTime, "yyyy-MM-dd HH:mm"); as given when unreadable. */
    private static JsonElement shownTime(JsonElement e) {
        Long t = millis(e);
        return t == null ? e : new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(t)));
    }

    /**
     * A time as the app sends it: milliseconds, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", or a Date in
     * Gson's default form; null when absent or unreadable.
     */
    private static Long millis(JsonElement e) {
        String v = Store.text(e);
        if (isEmpty(v)) return null;
        if (v.matches("-?\\d+")) return Long.parseLong(v);
        for (java.text.DateFormat f : new java.text.DateFormat[] {new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                new java.text.SimpleDateFormat("yyyy-MM-dd"), java.text.DateFormat.getDateTimeInstance(
                java.text.DateFormat.DEFAULT, java.text.DateFormat.DEFAULT, java.util.Locale.US)}) {
            try {
                return f.parse(v).getTime();
            } catch (java.text.ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    /** The specimens the request selects, split into sampled and not yet sampled. */
    private JsonObject specimenLists(Req req) {
        JsonArray all = list("specimens", req, Map.of()).data.getAsJsonArray();
        JsonArray sampled = new JsonArray();
        JsonArray unsampled = new JsonArray();
        for (JsonElement e : all) {
            JsonElement t = e.getAsJsonObject().get("spcmSampleDateTime");
            (t == null || t.isJsonNull() ? unsampled : sampled).add(e);
        }
        JsonObject bean = new JsonObject();
        bean.add("mnSpecimenPOJOList", all);
        bean.add("samplingedList", sampled);
        bean.add("unSamplingList", unsampled);
        bean.addProperty("quantityCollected", sampled.size());
        bean.addProperty("quantityNotCollected", unsampled.size());
        return bean;
    }

    private Reply login(Req req) {
        JsonObject q = new JsonObject();
        q.add("userName", req.fields.get("userName"));
        JsonObject user = isEmpty(Store.text(q.get("userName"))) ? null : store.first("users", q);
        if (user == null || !passwordMatches(user, Store.text(req.fields.get("password")))) {
            return Reply.fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, Store.text(user.get("userName")));
        user.remove("password");
        user.addProperty("token", token);
        return Reply.of(user);
    }

    /** A second nurse's password check (double signature): the user named by userName. */
    private Reply checkPassword(Req req) {
        String name = Store.text(req.fields.get("userName"));
        JsonObject q = new JsonObject();
        q.addProperty("userName", name);
        JsonObject user = isEmpty(name) ? null : store.first("users", q);
        if (user == null || !passwordMatches(user, Store.text(req.fields.get("password")))) {
            return Reply.fail("用户名或密码错误");
        }
        user.remove("password");
        return Reply.of(user);
    }

    /** The app sends the password as typed or as its MD5 (32 hex digits); a reset one is kept as the MD5 sent. */
    private static boolean passwordMatches(JsonObject user, String sent) {
        String stored = Store.text(user.get("password"));
        if (stored == null || sent == null) {
            return false;
        }
        return sent.equals(stored) || sent.equalsIgnoreCase(md5(stored)) || md5(sent).equalsIgnoreCase(stored);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bed card detail: the patient's record with its patient, department and stay parts. */
    private static JsonObject patientDetails(JsonObject p) {
        JsonObject info = pick(p, "patientId", "patientName", "patientHead", "nation", "idNo", "phoneNumber",
                "maritalStatus", "nextOfKin", "nextOfKinPhone", "chargeType", "zipCode", "dateOfBirth");
        info.add("sex", p.get("patientSex"));
        info.add("age", p.get("patientAge"));
        info.add("identity", p.get("patientIdentity"));
        p.add("patientInfo", info);
        p.add("deptInfo", pick(p, "deptCode", "deptName", "attendingDoctor", "attendingDoctorId", "diagnosis",
                "nursingClass", "patientCondition", "chiefDoctor", "chiefDoctorId", "isolationSign", "fastingSign",
                "patientClass", "admWardDateTime"));
        p.add("inHosInfo", pick(p, "bedLabel", "nursingClass", "patientCondition", "diagnosis", "fastingSign",
                "isolationSign", "chiefDoctor", "arrivalDateTime"));
        // the patient's admission, as the department's and the stay's dates (millis)
        p.getAsJsonObject("deptInfo").add("admissionDateTime", p.get("admissionDatetime"));
        p.getAsJsonObject("inHosInfo").add("acceptDateTime", p.get("admissionDatetime"));
        return p;
    }

    /**
     * The nurse's bed-card tabs (HRD200045's bedStatus) by the patient field and code each lists, as wardBedNumber
     * counts them: 0 在院 (all), 1 病危, 2 病重, 5 特级, 4 一级, 10 二级, 11 三级护理; the others (but 空床) count no one.
     */
    private static final Map<String, String[]> BED_TABS = Map.of("0", new String[0],
            "1", new String[]{"patientCondition", "1"}, "2", new String[]{"patientCondition", "2"},
            "5", new String[]{"nursingClass", "0"}, "4", new String[]{"nursingClass", "1"},
            "10", new String[]{"nursingClass", "2"}, "11", new String[]{"nursingClass", "3"});

    /** The asked ward's free beds: its bed numbers 1..bedCount (wards.json) in which none of its patients lies. */
    private JsonArray freeBeds(Req req) {
        JsonArray beds = new JsonArray();
        for (JsonObject w : store.find("wards", pick(filter("patients", req, Map.of("deptCode", "wardCode")), "wardCode"))) {
            java.util.Set<String> taken = new java.util.HashSet<>();
            store.find("patients", pick(w, "wardCode")).forEach(p -> taken.add(Store.text(p.get("bedNo"))));
            for (int no = 1; w.has("bedCount") && no <= w.get("bedCount").getAsInt(); no++) {
                if (taken.contains(String.valueOf(no))) continue;
                JsonObject bed = pick(w, "wardCode", "deptCode");
                bed.addProperty("bedNo", String.valueOf(no));
                bed.addProperty("bedLabel", String.valueOf(no));
                bed.addProperty("bedStatus", "0");
                beds.add(bed);
            }
        }
        return beds;
    }

    /** Bed counts of the caller's ward (or the ward the request names). */
    private Reply wardBedNumber(Req req) {
        List<JsonObject> patients = store.find("patients", filter("patients", req, Map.of()));
        JsonObject n = new JsonObject();
        int[] counts = new int[7];
        for (JsonObject p : patients) {
            String nursing = String.valueOf(Store.text(p.get("nursingClass")));
            String condition = String.valueOf(Store.text(p.get("patientCondition")));
            // Codes of the nursing class and condition dictionaries in systemConfig.json.
            if ("0".equals(nursing)) counts[0]++;
            if ("1".equals(nursing)) counts[1]++;
            if ("2".equals(nursing)) counts[2]++;
            if ("3".equals(nursing)) counts[3]++;
            if ("1".equals(condition)) counts[4]++;
            if ("2".equals(condition)) counts[5]++;
        }
        JsonObject wardQuery = new JsonObject();
        wardQuery.add("wardCode", filter("patients", req, Map.of()).get("wardCode"));
        int beds = 0;
        for (JsonObject w : store.find("wards", wardQuery)) {
            beds += w.has("bedCount") ? w.get("bedCount").getAsInt() : 0;
        }
        n.addProperty("count", patients.size());
        n.addProperty("superCareCount", counts[0]);
        n.addProperty("primaryCareCount", counts[1]);
        n.addProperty("secondaryCareCount", counts[2]);
        n.addProperty("tertiaryCareCount", counts[3]);
        n.addProperty("heavyCount", counts[5]);
        n.addProperty("dangerCount", counts[4]);
        n.addProperty("freeBedCount", Math.max(0, beds - patients.size()));
        return Reply.of(n);
    }

    /**
     * The bed labels, each with the number of the ward's patients that carry it (bedLabelId; "all": every patient),
     * the asked one (none: "all") checked.
     */
    private JsonArray bedLabelCounts(Req req) {
        JsonObject ward = filter("patients", req, Map.of());
        String asked = Store.text(ward.remove("bedLabelId"));
        List<JsonObject> patients = store.find("patients", ward);
        JsonArray labels = list("bedLabels", req, Map.of()).data.getAsJsonArray();
        for (JsonElement e : labels) {
            String id = Store.text(e.getAsJsonObject().get("id"));
            e.getAsJsonObject().addProperty("quantity", patients.stream()
                    .filter(p -> "all".equals(id) || id.equals(Store.text(p.get("bedLabelId")))).count());
            e.getAsJsonObject().addProperty("checked", id.equals(isEmpty(asked) ? "all" : asked));
        }
        return labels;
    }

    /**
     * The in-department routes send the workspace's app id as "groupCode": it becomes the ward of the caller's
     * workspace with that app id (workspaces.json); a code that names no workspace of the caller stays.
     */
    private Route inWorkspaceWard(Route route) {
        return req -> {
            JsonObject user = caller(req);
            if (user != null && !isEmpty(Store.text(req.fields.get("groupCode")))) {
                JsonObject q = new JsonObject();
                q.add("loginName", user.get("userName"));
                q.add("appId", req.fields.get("groupCode"));
                JsonObject workspace = store.first("workspaces", q);
                if (workspace != null) req.fields.add("groupCode", workspace.get("deptCode"));
            }
            return route.handle(req);
        };
    }

    // ---------------------------------------------------------------- small helpers

    /** The saved prescription drugs (doctorOrders.json) of these order ids, those found. */
    private List<JsonObject> savedOrders(JsonElement ids) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement id : ids == null || !ids.isJsonArray() ? new JsonArray() : ids.getAsJsonArray()) {
            JsonObject f = new JsonObject();
            f.add("orderId", id);
            JsonObject order = isEmpty(Store.text(id)) ? null : store.first("doctorOrders", f);
            if (order != null) found.add(order);
        }
        return found;
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) o.add(f, from.get(f));
        }
        return o;
    }

    /** "name->patientName": the request and reply name "name" for the stored field "patientName". */
    private static Map<String, String> aliases(String... pairs) {
        Map<String, String> m = new HashMap<>();
        for (String p : pairs) {
            String[] ft = p.split("->");
            m.put(ft[0], ft[1]);
        }
        return m;
    }

    private static JsonArray withAlias(List<JsonObject> records, Map<String, String> alias) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            alias.forEach((name, field) -> { if (r.has(field)) r.add(name, r.get(field)); });
            r.remove("password");
            out.add(r);
        }
        return out;
    }

    private static int intField(Req req, String name) {
        try {
            String v = Store.text(req.fields.get(name));
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonElement parseValue(String v) {
        return "null".equals(v) ? JsonNull.INSTANCE : new JsonPrimitive(v);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Part small-features: the nurse's todo tasks (todoTaskLabels.json, todoTasks.json). */
    private void addSmallFeaturesRoutes() {
        // The labels with the count of their tasks (the asked one checked), and the tasks of the asked label (all without one)
        route(req -> {
            String label = Store.text(req.fields.get("toDoTaskLabelId"));
            List<JsonObject> tasks = store.all("todoTasks");
            JsonArray labels = new JsonArray();
            for (JsonObject l : store.all("todoTaskLabels")) {
                String id = Store.text(l.get("id"));
                l.addProperty("quantity", tasks.stream().filter(t -> id.equals(Store.text(t.get("taskTypeId")))).count());
                l.addProperty("checked", id.equals(label));
                labels.add(l);
            }
            JsonArray items = new JsonArray();
            for (JsonObject t : tasks) {
                if (isEmpty(label) || label.equals(Store.text(t.get("taskTypeId")))) items.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("mnToDoTaskLabelDictPOJOList", labels);
            data.add("mnToDoTaskPOJOList", items);
            return Reply.of(data);
        }, "toDoTaskHandler/getToDoTaskLabel");
        // Deletes the tasks of idList
        route(req -> {
            int removed = 0;
            JsonElement ids = req.fields.get("idList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) removed += store.remove("todoTasks", "id", Store.text(id));
            }
            return removed == 0 ? Reply.fail("no todoTasks found") : Reply.of(null);
        }, "toDoTaskHandler/deleteToDoTaskNew");
        // Deletes the infection-control measure records (icmRecords.json) of the list by id
        route(delete("icmRecords", "id"), "nosocomialInfectionHandler/deleteNosocomialInfectionMeasuresRecord");
        // Drug delivery: the pharmacies (pharmacies.json), a delivery bill by bar code and pharmacy (deliveryBills.json),
        // and its delivery by the nurse who sends it (deliveryStatus "1", nurse and time kept)
        route(query("pharmacies"), "drugHandler/getPharmacyList");
        route(one("deliveryBills"), "drugHandler/getDeliveryDrugBillInfo");
        route(req -> {
            JsonObject q = pick(req.fields, "barCode", "pharmacyCode");
            if (q.size() == 0 || store.first("deliveryBills", q) == null) return Reply.fail("no deliveryBills found");
            JsonObject bill = new JsonObject();
            bill.add("barCode", req.fields.get("barCode"));
            bill.addProperty("deliveryStatus", "1");
            bill.add("deliveryNurseId", req.fields.get("processingNurseId"));
            bill.add("deliveryNurseName", req.fields.get("processingNurseName"));
            bill.addProperty("deliveryDateTime", System.currentTimeMillis());
            store.save("deliveryBills", "barCode", bill);
            return Reply.of(null);
        }, "drugHandler/deliveryDrug");
        // Visitor reception: a booked visit by zjid (visits.json) with its patient and visitors, and the confirmation of
        // the visitors who came (their visitStatus and the visit's become "1")
        route(req -> {
            JsonObject visit = store.first("visits", pick(req.fields, "zjid"));
            if (visit == null) return Reply.fail("no visits found");
            JsonObject bean = visit.deepCopy();
            JsonObject patient = store.first("patients", pick(visit, "patientId"));
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            return Reply.of(bean);
        }, "visitHandler/getVisit");
        route(req -> {
            JsonObject visit = store.first("visits", pick(req.fields, "zjid"));
            JsonElement came = req.fields.get("visitorZjid");
            if (visit == null || came == null || !came.isJsonArray()) return Reply.fail("no visits found");
            JsonArray visitors = visit.getAsJsonArray("mnVisitorPOJOList").deepCopy();
            for (JsonElement v : visitors) {
                if (came.getAsJsonArray().contains(v.getAsJsonObject().get("zjid"))) v.getAsJsonObject().addProperty("visitStatus", "1");
            }
            JsonObject item = new JsonObject();
            item.add("zjid", visit.get("zjid"));
            item.addProperty("visitStatus", "1");
            item.add("mnVisitorPOJOList", visitors);
            store.save("visits", "zjid", item);
            return Reply.of(null);
        }, "visitHandler/confirmVisit");
    }

    /** Part nurse-mvp-2: critical value notices (criticalValues.json), read and confirmed by the nurse. */
    private void addNurseMvp2Routes() {
        // The pump-liquid orders of one patient in one hand-over status (status: 0 not transferred, 1 transferred out, 2 received).
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            JsonObject q = pick(req.fields, "patientId");
            if (req.fields.has("status")) q.add("handoverStatus", req.fields.get("status"));
            JsonArray orders = new JsonArray();
            store.find("pumpLiquidHandovers", q).forEach(orders::add);
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("pumpLiquidHandoverPOJOList", orders);
            return Reply.of(found);
        }, "orderHandler/getPumpLiquidHandoverList");
        route(req -> {
            JsonObject value = store.first("criticalValues", pick(req.fields, "id"));
            return value == null ? Reply.fail("no critical value found") : Reply.of(value);
        }, "toDoTaskHandler/getCriticalValueInfo");
        route(req -> {
            if (store.first("criticalValues", pick(req.fields, "id")) == null) return Reply.fail("no critical value found");
            JsonObject confirmed = pick(req.fields, "id", "confirmId", "confirmName");
            confirmed.addProperty("confirmStatus", "1");
            confirmed.addProperty("confirmDateTime", System.currentTimeMillis());
            return Reply.of(store.save("criticalValues", "id", confirmed));
        }, "toDoTaskHandler/confirmCriticalValue");
        // The ward's patients waiting on one in-department step (choose: 0 new admission, 1 transfer in, 2 transfer out, 3 discharge).
        route(inWorkspaceWard(query("inDeptPatients", "choose->operationType", "groupCode->wardCode")), "bedHandler/getInDeptInfoPats");
        route(one("patientTransports", "groupCode->wardCode"), "operationHandler/getPatientTransportDetail");
        // The nucleic-acid groups one nurse sampled on the day of spcmSampleDateTime.
        route(onDay("nucleicAcidGroups", "spcmSampleDateTime", "spcmSampleNurseId"), "specimenHandler/getNucleicAcidDetectionGroupList");
        // Nucleic-acid sampling: a sampling tube's label is the group number; a person is found by the ID card number scanned;
        // saving records the group with the persons sampled into it.
        route(req -> {
            String label = Store.text(req.fields.get("barCode"));
            return isEmpty(label) ? Reply.fail("no label code") : Reply.of(new JsonPrimitive(label.trim()));
        }, "specimenHandler/getNucleicAcidDetectionGroupNo");
        route(req -> {
            JsonObject q = new JsonObject();
            q.add("idNo", req.fields.get("code"));
            JsonObject person = store.first("nucleicAcidPersonnel", q);
            return person == null ? Reply.fail("no person with this ID card") : Reply.of(person);
        }, "specimenHandler/getNucleicAcidPersonnelInfo");
        route(req -> {
            JsonObject group = pick(req.fields, "barCode", "idList", "spcmSampleDateTime", "spcmSampleNurseId", "spcmSampleNurseName");
            group.add("labCode", group.remove("barCode"));
            group.addProperty("groupId", "G" + System.nanoTime());
            return Reply.of(store.save("nucleicAcidGroups", "groupId", group));
        }, "specimenHandler/sampleNucleicAcid");
        // A patient's IV needles placed in the query's time window, of one status ("all": any).
        route(query("needleStatuses"), "catheterHandler/getNeedleStatusDict");
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            JsonArray needles = new JsonArray();
            for (JsonObject n : store.find("ivCatheters", pick(req.fields, "patientId", "status"))) {
                Long placed = millis(n.get("placementDateTime"));
                if (placed == null || ((from == null || placed >= from) && (to == null || placed <= to))) needles.add(n);
            }
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("examIVCatheterPOJOList", needles);
            return Reply.of(found);
        }, "catheterHandler/queryNeedleList");
        // A care aide's escort tasks (applyStatus 2 arranged, 3 done) arranged in the query's time window; executing one completes it.
        route(one("caregiverDeliveryDict"), "caregiverHandler/getCaregiverDeliverySelectDict");
        route(req -> {
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            JsonArray found = new JsonArray();
            for (JsonObject d : store.find("caregiverDeliveries", pick(req.fields, "distributionStaffId", "applyStatus"))) {
                Long at = millis(d.get("arrangeDateTime"));
                if (at == null || ((from == null || at >= from) && (to == null || at <= to))) found.add(d);
            }
            return Reply.of(found);
        }, "caregiverHandler/getCaregiverDeliveryList");
        route(req -> {
            if (store.first("caregiverDeliveries", pick(req.fields, "distributionId")) == null) return Reply.fail("no escort task found");
            JsonObject done = pick(req.fields, "distributionId", "score", "memo");
            done.addProperty("applyStatus", "3");
            done.addProperty("applyStatusName", "已完成");
            done.addProperty("distributionDateTime", System.currentTimeMillis());
            return Reply.of(store.save("caregiverDeliveries", "distributionId", done));
        }, "caregiverHandler/deliveryExecution");
        // The operations planned on the day of operationDate in one operating room, of the statuses listed.
        route(one("operationPlanDict"), "operationHandler/getOperationPlanDict");
        route(req -> {
            JsonArray statuses = req.fields.has("operationStatusList") ? req.fields.getAsJsonArray("operationStatusList") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement plan : onDay("operationPlans", "operationDate", "operationRoom").handle(req).data.getAsJsonArray()) {
                if (statuses.size() == 0 || statuses.contains(plan.getAsJsonObject().get("operationStatus"))) found.add(plan);
            }
            return Reply.of(found);
        }, "operationHandler/getOperationPlanList");
        // Devices bound to a patient. A check tells what a device code would do for the patient (1 bind, 2 unbind,
        // 3 unbind from another patient and bind); the confirmed entity is then applied.
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            JsonArray devices = new JsonArray();
            store.find("equipment", pick(req.fields, "patientId")).forEach(devices::add);
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("equipmentPOJOList", devices);
            return Reply.of(found);
        }, "equipmentHandler/getPatientEquipmentList");
        route(req -> {
            JsonObject device = store.first("equipment", pick(req.fields, "monitorCode"));
            if (device == null) return Reply.fail("no device with this code");
            String patientId = Store.text(req.fields.get("patientId"));
            String boundTo = Store.text(device.get("patientId"));
            JsonObject checked = device.deepCopy();
            checked.add("patientId", req.fields.get("patientId"));
            checked.add("visitNo", req.fields.get("visitNo"));
            // the binding records who checks it and when
            for (String f : new String[] {"operatorId", "operatorName", "operatingDateTime"}) checked.add(f, req.fields.get(f));
            int type = isEmpty(boundTo) ? 1 : boundTo.equals(patientId) ? 2 : 3;
            checked.addProperty("operationType", type);
            checked.addProperty("verifyMessage", (type == 1 ? "绑定" : type == 2 ? "解绑" : "解绑原患者并绑定") + Store.text(device.get("productName")) + "？");
            return Reply.of(checked);
        }, "equipmentHandler/equipmentCheck");
        route(req -> {
            if (store.first("equipment", pick(req.fields, "monitorCode")) == null) return Reply.fail("no device with this code");
            JsonObject applied = pick(req.fields, "monitorCode", "patientId", "visitNo", "operatorId", "operatorName", "operatingDateTime");
            if (intField(req, "operationType") == 2) {
                for (String f : new String[] {"patientId", "visitNo", "operatorId", "operatorName", "operatingDateTime"}) applied.add(f, JsonNull.INSTANCE);
            }
            return Reply.of(store.save("equipment", "monitorCode", applied));
        }, "equipmentHandler/equipmentBind");
        // Pump-liquid patrol records of a patient in the query's time window, or of one record id.
        route(req -> {
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            JsonArray patrols = new JsonArray();
            for (JsonObject r : store.find("pumpLiquidPatrols", pick(req.fields, "patientId", "recordId"))) {
                Long at = millis(r.get("patrolDate"));
                if (at == null || ((from == null || at >= from) && (to == null || at <= to))) patrols.add(r);
            }
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patrols.size() == 0 ? JsonNull.INSTANCE : store.first("patients", pick(patrols.get(0).getAsJsonObject(), "patientId")));
            found.add("orderList", new JsonArray());
            found.add("pumpLiquidPatrolList", patrols);
            return Reply.of(found);
        }, "patrolHandler/getPumpLiquidPatrolList");
        // Bed groups of the ward (mnBedGroupRecVPOJOList) and the chosen ones not self-created (myBedGroupRecList; the app adds
        // the self-created ones itself); choosing groups marks exactly the codes sent as chosen. A group's beds are the ward's beds.
        route(req -> {
            JsonArray all = new JsonArray();
            JsonArray mine = new JsonArray();
            for (JsonElement g : list("bedGroups", req, Map.of()).data.getAsJsonArray()) {
                all.add(g);
                JsonObject group = g.getAsJsonObject();
                if ("1".equals(Store.text(group.get("chooseFlag"))) && !"1".equals(Store.text(group.get("selfFlag")))) mine.add(g);
            }
            JsonObject found = new JsonObject();
            found.addProperty("addFlag", "1");
            found.add("mnBedGroupRecVPOJOList", all);
            found.add("myBedGroupRecList", mine);
            return Reply.of(found);
        }, "bedHandler/getBedGroupList");
        route(req -> {
            JsonArray chosen = req.fields.has("bedGroupCodeList") ? req.fields.getAsJsonArray("bedGroupCodeList") : new JsonArray();
            for (JsonObject g : store.find("bedGroups", new JsonObject())) {
                JsonObject flag = pick(g, "bedGroupCode");
                flag.addProperty("chooseFlag", chosen.contains(g.get("bedGroupCode")) ? "1" : "0");
                store.save("bedGroups", "bedGroupCode", flag);
            }
            return Reply.of(null);
        }, "bedHandler/chooseBedGroup");
        route(req -> {
            JsonArray beds = new JsonArray();
            for (JsonObject p : store.find("patients", filter("patients", req, Map.of()))) {
                JsonObject bed = pick(p, "bedNo", "bedLabel", "bedStatus", "wardCode", "deptCode");
                bed.addProperty("otherUseFlag", "0");
                beds.add(bed);
            }
            return Reply.of(beds);
        }, "bedHandler/getBedRecList");
        // A patient's infection-control measure records in the query's time window, one entry per nurse and time point.
        route(req -> {
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            Map<String, JsonObject> entries = new java.util.LinkedHashMap<>();
            JsonElement codes = req.fields.get("itemList"); // item mode: the records of the items asked for
            for (JsonObject r : store.find("icmRecords", pick(req.fields, "patientId", "visitId"))) {
                Long at = millis(r.get("timePoint"));
                if (at != null && ((from != null && at < from) || (to != null && at > to))) continue;
                if (codes != null && codes.isJsonArray() && !codes.getAsJsonArray().contains(r.get("itemCode"))) continue;
                JsonObject entry = entries.computeIfAbsent(Store.text(r.get("nurse")) + "@" + at, k -> {
                    JsonObject e = new JsonObject();
                    e.add("nurseName", r.get("nurseName"));
                    e.add("partalTime", r.get("timePoint"));
                    e.add("mnptipojoList", new JsonArray());
                    return e;
                });
                entry.getAsJsonArray("mnptipojoList").add(r);
            }
            JsonArray found = new JsonArray();
            entries.values().forEach(found::add);
            return Reply.of(found);
        }, "nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordList");
        // Catheter kinds, a patient's catheter records (of one status when given) and one record with its assessments.
        route(query("catheterTypes"), "catheterHandler/getCatheterTypeList");
        route(query("catheterRecords"), "catheterHandler/getCatheterRecordBasicInformation");
        route(one("catheterRecords"), "catheterHandler/getCatheterAssessmentBasicInformation");
        // The patient transports received on the day of receptMessageDate, of one patient and status when given.
        route(onDay("patientTransports", "receptMessageDate", "patientId", "transportStatusCode"), "operationHandler/getPatientTransportList");
        // One operation dispatch task with the nodes of its flow.
        route(req -> {
            JsonObject task = store.first("dispatchOrders", pick(req.fields, "taskId"));
            if (task == null) return Reply.fail("no dispatch order found");
            JsonObject info = new JsonObject();
            info.add("operationDispatchOrderTaskPOJO", task);
            info.add("mnodoNodeDictPOJOList", task.get("nodes"));
            return Reply.of(info);
        }, "operationHandler/getOperationDispatchOrderNodeInfo");
        // An escort with the patients they accompany and their ward exit/return records.
        route(req -> {
            JsonObject escort = store.first("escortPersons", pick(req.fields, "escortPersonIdNo"));
            if (escort == null) return Reply.fail("no escort found");
            JsonArray patients = new JsonArray();
            for (JsonElement id : escort.getAsJsonArray("patientIds")) {
                JsonObject q = new JsonObject();
                q.add("patientId", id);
                JsonObject patient = store.first("patients", q);
                if (patient != null) patients.add(patient);
            }
            JsonObject data = new JsonObject();
            data.add("escortPerson", escort);
            data.add("patientInfoList", patients);
            data.add("zalroLiaList", escort.get("records"));
            return Reply.of(data);
        }, "patrolHandler/getNortaVexRecordList");
        // Ward dispensing: each record names its order by recordId; an order already dispensed is refused, the others get
        // the dosing nurse and time sent.
        route(req -> {
            for (JsonElement item : req.items) {
                JsonObject order = store.first("orders", pick(item.getAsJsonObject(), "recordId"));
                if (order == null) return Reply.fail("no order " + Store.text(item.getAsJsonObject().get("recordId")));
                if (!isEmpty(Store.text(order.get("dosingNurseId")))) return Reply.fail(order.get("orderText").getAsString() + " already dispensed");
            }
            for (JsonElement item : req.items) {
                store.save("orders", "recordId", pick(item.getAsJsonObject(), "recordId", "dosingNurseId", "dosingNurseName", "dosingDateTime"));
            }
            return Reply.of(req.items);
        }, "drugHandler/dosing");
        // Bedside monitors (monitorBinds, one record per monitor; bindStatus 0 never bound, 1 bound, 2 unbound). A check
        // tells what the code would do for the patient (1 bind, 2 unbind, 3 unbind from another patient and bind).
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("monitorPOJO", store.first("monitorBinds", pick(req.fields, "patientId")));
            return Reply.of(found);
        }, "monitorHandler/getMonitorInfo");
        route(req -> {
            JsonObject monitor = store.first("monitorBinds", pick(req.fields, "monitorCode"));
            if (monitor == null) return Reply.fail("no monitor with this code");
            boolean bound = intOf(monitor.get("bindStatus")) == 1;
            int type = !bound ? 1 : Store.text(monitor.get("patientId")).equals(Store.text(req.fields.get("patientId"))) ? 2 : 3;
            JsonObject checked = req.fields.deepCopy();
            checked.addProperty("operationType", type);
            checked.addProperty("verifyMessage", (type == 1 ? "绑定" : type == 2 ? "解绑" : "解绑原患者并绑定") + "监护仪" + monitor.get("monitorCode").getAsString() + "？");
            return Reply.of(checked);
        }, "monitorHandler/checkMonitor");
        route(req -> {
            if (store.first("monitorBinds", pick(req.fields, "monitorCode")) == null) return Reply.fail("no monitor with this code");
            JsonObject applied = pick(req.fields, "monitorCode", "patientId", "visitNo", "operatorId", "operatorName", "operatingDateTime", "memo");
            applied.addProperty("bindStatus", intField(req, "operationType") == 2 ? 2 : 1);
            return Reply.of(store.save("monitorBinds", "monitorCode", applied));
        }, "monitorHandler/bindMonitor");
        // Discharge drugs handed to the ward on one bill (barCode), one record per patient; verifyStatus 0 unchecked, 1 checked.
        route(req -> {
            String status = Store.text(req.fields.get("verifyStatus"));
            JsonArray beans = new JsonArray();
            JsonObject bill = null;
            for (JsonObject d : store.find("dischargedDrugs", pick(req.fields, "barCode"))) {
                boolean checked = !isEmpty(Store.text(d.get("drugVerifyNurseId")));
                if (bill == null) bill = d;
                if (("0".equals(status) && checked) || ("1".equals(status) && !checked)) continue;
                JsonObject patient = store.first("patients", pick(d, "patientId"));
                if (patient != null) patient.add("dischargePatientCode", d.get("dischargePatientCode"));
                JsonObject bean = pick(d, "drugVerifyNurseId", "drugVerifyNurseName", "drugVerifyDateTime", "drugList");
                bean.add("bedPatTitlePOJO", patient);
                beans.add(bean);
            }
            if (bill == null) return Reply.fail("no discharge drugs on this bill");
            JsonObject all = pick(bill, "receiveNurseId", "receiveNurseName", "receiveDateTime");
            all.add("dischargedDrugPOJOList", beans);
            return Reply.of(all);
        }, "dischargedDrugHandler/getAllDischargedDrugList");
        // Verifies the patients' discharge drugs named by dischargePatientCodes, or the one holding the drug order barCode.
        route(req -> {
            List<JsonObject> targets = new ArrayList<>();
            JsonElement codes = req.fields.get("dischargePatientCodes");
            String barCode = Store.text(req.fields.get("barCode"));
            for (JsonObject d : store.all("dischargedDrugs")) {
                boolean named = codes != null && codes.isJsonArray() && codes.getAsJsonArray().contains(d.get("dischargePatientCode"));
                boolean holds = false;
                for (JsonElement o : d.getAsJsonArray("drugList")) holds |= !isEmpty(barCode) && barCode.equals(Store.text(o.getAsJsonObject().get("orderNo")));
                if (named || holds) targets.add(d);
            }
            if (targets.isEmpty()) return Reply.fail("no discharge drugs found");
            for (JsonObject d : targets) {
                if (!isEmpty(Store.text(d.get("drugVerifyNurseId")))) return Reply.fail(d.get("dischargePatientCode").getAsString() + " already checked");
            }
            for (JsonObject d : targets) {
                JsonObject v = pick(d, "dischargePatientCode");
                v.add("drugVerifyNurseId", req.fields.get("verifyNurseId"));
                v.add("drugVerifyNurseName", req.fields.get("verifyNurseName"));
                v.add("drugVerifyDateTime", req.fields.get("verifyDateTime"));
                store.save("dischargedDrugs", "dischargePatientCode", v);
            }
            return Reply.of(JsonNull.INSTANCE);
        }, "dischargedDrugHandler/verifyDischargedDrug");
        // Operation dispatch (transfer) tasks: the status choices, and the tasks started in the query's time window, of one status and patient when given.
        route(query("dispatchOrderStatuses"), "operationHandler/getOperationDispatchOrderSelectDict");
        route(req -> {
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            JsonArray tasks = new JsonArray();
            for (JsonObject t : store.find("dispatchOrders", pick(req.fields, "patientId", "taskId", "taskStatusCode"))) {
                Long at = millis(t.get("initiatorTime"));
                if (at == null || ((from == null || at >= from) && (to == null || at <= to))) tasks.add(t);
            }
            return Reply.of(tasks);
        }, "operationHandler/getOperationDispatchOrderList");
        // A patient's special exams split into handed out (handOverStatus 1) and not yet, with the two tabs' counts.
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            JsonArray handed = new JsonArray();
            JsonArray waiting = new JsonArray();
            for (JsonObject e : store.find("specialExams", pick(req.fields, "patientId"))) {
                ("1".equals(Store.text(e.get("handOverStatus"))) ? handed : waiting).add(e);
            }
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("handOverList", handed);
            found.add("unHandOverList", waiting);
            found.add("handOverTabItem", tab("1", "已发放", handed.size()));
            found.add("unHandOverTabItem", tab("0", "未发放", waiting.size()));
            return Reply.of(found);
        }, "examHandler/getPriviTraInfo");
        // International patients' visit codes: one generated for a passport number, valid a day, kept per nurse (userId).
        route(req -> {
            String passport = Store.text(req.fields.get("passportCode"));
            if (isEmpty(passport)) return Reply.fail("no passport number");
            long now = System.currentTimeMillis();
            JsonObject code = pick(req.fields, "passportCode", "userId");
            code.addProperty("createTime", now);
            code.addProperty("expireTime", now + 86_400_000L);
            code.addProperty("qrCode", "INTL-" + passport.trim() + "-" + now);
            return Reply.of(store.save("intlVisitCodes", "passportCode", code));
        }, "bedHandler/generateKaneInternationalUserVisitCode");
        route(req -> Reply.of(withAlias(store.find("intlVisitCodes", pick(req.fields, "userId")), aliases())), "bedHandler/getKaneInternationalUserVisitCodeList");
        // The ward's drug labels (labelName of labelDrugItems), the dispensing time choices, and the drugs of one label in one time choice.
        route(req -> {
            JsonArray labels = new JsonArray();
            for (JsonObject d : store.all("labelDrugItems")) {
                if (!labels.contains(d.get("labelName"))) labels.add(d.get("labelName"));
            }
            return Reply.of(labels);
        }, "drugHandler/getLabelNameList");
        route(query("dcdTimeDicts"), "drugHandler/getDcdTimeDict");
        route(req -> Reply.of(withAlias(store.find("labelDrugItems", pick(req.fields, "labelName", "timeDictCode")), aliases())), "drugHandler/getDrugInformation");
        // Drug check: each scanned label (barCode) must be one of the ward's drugs (applyXh); a finished check is kept
        // as a record with its drugs, listed by ward group and replayed by its recordId.
        route(req -> {
            for (JsonElement code : req.items) {
                JsonObject q = new JsonObject();
                q.add("applyXh", code.getAsJsonObject().get("barCode"));
                if (isEmpty(Store.text(q.get("applyXh"))) || store.first("labelDrugItems", q) == null) return Reply.fail("no drug with this label");
            }
            return Reply.of(null);
        }, "drugHandler/checkOrders");
        route(save("zalnoLiaRecords", "recordId", false), "drugHandler/checkDrugInformation");
        route(query("zalnoLiaRecords"), "drugHandler/getZalnoLiaRecordBasicInformation");
        route(req -> {
            JsonObject q = new JsonObject();
            q.add("recordId", req.fields.get("code"));
            JsonObject record = isEmpty(Store.text(q.get("recordId"))) ? null : store.first("zalnoLiaRecords", q);
            return record == null ? Reply.fail("no check record found") : Reply.of(record.get("mnDrugPOJOList"));
        }, "drugHandler/getZalnoLiaRecordDetailedInformation");
        // Health education: a patient's intention assessments (docType HE01) and health education records (HE02) of one visit.
        for (String[] doc : new String[][]{{"HE01", "willingnessAssessmentIndexPOJOList", "getWillingnessAssessmentBasicInformation"},
                {"HE02", "healthEduAssessmentIndexPOJOList", "getHealthEduAssessmentBasicInformation"}}) {
            route(req -> {
                JsonObject q = pick(req.fields, "patientId", "visitId");
                q.addProperty("docType", doc[0]);
                JsonArray items = new JsonArray();
                store.find("healthEduAssessments", q).forEach(items::add);
                JsonObject mode = new JsonObject();
                mode.addProperty("docType", doc[0]);
                mode.add(doc[1], items);
                return Reply.of(mode);
            }, "healthEduHandler/" + doc[2]);
        }
        // Pre-transfusion inspection: the items (ptiStyles.json) with the patient of a patientId or bed, the patient's latest
        // inspection, the save of the items entered (ptiRecords.json); its history, one record per time point and nurse in
        // the asked period (alone or with the patient of a bed), the item choices, and the removal of a record's items.
        route(req -> {
            JsonObject q = pick(req.fields, isEmpty(Store.text(req.fields.get("patientId"))) ? "bedNo" : "patientId");
            JsonObject patient = q.size() == 0 ? null : store.first("patients", q);
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            JsonArray items = new JsonArray();
            store.all("ptiStyles").forEach(items::add);
            bean.add("mnptiStylePOJOList", items);
            return Reply.of(bean);
        }, "bloodTransfusionHandler/torteNiaInspectionStyleDictAndPatientInfo");
        route(req -> {
            JsonObject latest = null;
            for (JsonObject r : store.find("ptiRecords", pick(req.fields, "patientId", "visitId"))) {
                Long at = millis(r.get("timePoint"));
                if (at != null && (latest == null || at > millis(latest.get("timePoint")))) latest = r;
            }
            return Reply.of(latest == null ? JsonNull.INSTANCE : pick(latest, "patientId", "visitId", "timePoint", "nurseName"));
        }, "bloodTransfusionHandler/recentTorteNiaInspectionInfoOfPatient");
        route(req -> {
            if (req.items.size() == 0) return Reply.fail("no inspection items to save");
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("id");
                store.save("ptiRecords", "id", item);
            }
            return Reply.of(null);
        }, "bloodTransfusionHandler/saveTorteNiaInspection");
        route(req -> Reply.of(ptiHistory(req.fields)), "bloodTransfusionHandler/getTorteNiaInspectionRecordList");
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "bedNo"));
            if (isEmpty(Store.text(req.fields.get("bedNo"))) || patient == null) return Reply.fail("no patient in this bed");
            JsonObject q = req.fields.deepCopy();
            q.add("patientId", patient.get("patientId"));
            q.add("visitId", patient.get("visitId"));
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient);
            bean.add("nursingZalroLiaTOList", ptiHistory(q));
            return Reply.of(bean);
        }, "bloodTransfusionHandler/getTorteNiaInspectionRecordListAndPatientInfo");
        route(req -> {
            JsonArray choices = new JsonArray();
            for (JsonObject style : store.all("ptiStyles")) {
                JsonObject c = new JsonObject();
                c.add("label", style.get("_itemName"));
                c.add("value", style.get("_itemCode"));
                choices.add(c);
            }
            return Reply.of(choices);
        }, "bloodTransfusionHandler/torteNiaInspectionItemDropDownBox");
        route(delete("ptiRecords", "id"), "bloodTransfusionHandler/deleteTorteNiaInspectionRecord");
        // Discharge drug execution: the orders in one execute state (executeResult) of the patient a bar code names
        // (the patient's id, or one of the patient's orders), with the patient.
        route(req -> {
            String code = Store.text(req.fields.get("barCode"));
            if (isEmpty(code)) return Reply.fail("no bar code");
            JsonObject q = new JsonObject();
            q.addProperty("patientId", code);
            JsonObject patient = store.first("patients", q);
            if (patient == null) {
                JsonObject byOrder = new JsonObject();
                byOrder.addProperty("recordId", code);
                JsonObject order = store.first("orders", byOrder);
                if (order != null) patient = store.first("patients", pick(order, "patientId"));
            }
            if (patient == null) return Reply.fail("no patient or order with this bar code");
            JsonObject orders = pick(patient, "patientId", "visitId");
            orders.add("executeResult", req.fields.get("executeResult"));
            JsonArray drugs = new JsonArray();
            store.find("orders", orders).forEach(drugs::add);
            JsonObject bean = new JsonObject();
            bean.add("bedPatTitlePOJO", patient);
            bean.add("drugList", drugs);
            return Reply.of(bean);
        }, "dischargedDrugHandler/getDischargedDrugList");
        // Ward rounds: a round of one room (its beds, memo and pictures) is kept under a new patrol id and read back by that id.
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("roomNo")))) return Reply.fail("no room scanned");
            JsonObject round = req.fields.deepCopy();
            round.remove("zalroLiaId");
            return Reply.of(store.save("wardPatrols", "zalroLiaId", round).get("zalroLiaId"));
        }, "patrolHandler/batchSaveWardPatrolInfo");
        route(req -> {
            JsonObject round = isEmpty(Store.text(req.fields.get("zalroLiaId"))) ? null : store.first("wardPatrols", pick(req.fields, "zalroLiaId"));
            return round == null ? Reply.fail("no ward round record") : Reply.of(round);
        }, "patrolHandler/getWardPatrolInfo");
    }

    /** Part nurse-mvp-2's screens: nucleic-acid group members, needle status changes, custom to-do tasks, waste hand-over, pump-liquid patrols. */
    private void addNurseMvp2ScreensRoutes() {
        // The persons sampled into one nucleic-acid group (its idList, as sampleNucleicAcid keeps it)
        route(req -> {
            JsonObject group = isEmpty(Store.text(req.fields.get("groupId"))) ? null : store.first("nucleicAcidGroups", pick(req.fields, "groupId"));
            if (group == null) return Reply.fail("no nucleic-acid group found");
            JsonArray persons = new JsonArray();
            for (JsonElement id : group.has("idList") ? group.getAsJsonArray("idList") : new JsonArray()) {
                JsonObject q = new JsonObject();
                q.add("id", id);
                JsonObject person = store.first("nucleicAcidPersonnel", q);
                if (person != null) persons.add(person);
            }
            return Reply.of(persons);
        }, "specimenHandler/getNucleicAcidPersonnelList");
        // An IV needle's operation (0 place, 1 cancel placing, 2 draw, 3 cancel drawing) from the status it allows, kept with its nurse and time
        route(req -> {
            String[] from = {"0", "1", "1", "2"}, to = {"1", "0", "2", "1"};
            for (JsonElement e : req.items) {
                JsonObject op = e.getAsJsonObject();
                JsonObject needle = isEmpty(Store.text(op.get("examId"))) ? null : store.first("ivCatheters", pick(op, "examId"));
                int code = "0123".indexOf(String.valueOf(Store.text(op.get("status"))));
                if (needle == null || code < 0 || Store.text(op.get("status")).length() != 1) return Reply.fail("no such needle or operation");
                if (!from[code].equals(Store.text(needle.get("status")))) return Reply.fail("the needle's status does not allow this operation");
                JsonObject change = pick(op, "examId");
                change.addProperty("status", to[code]);
                String side = code < 2 ? "placement" : "draw";
                boolean cancel = code % 2 == 1;
                change.add(side + "DateTime", cancel ? JsonNull.INSTANCE : op.get("processDateTime"));
                change.add(side + "Id", cancel ? JsonNull.INSTANCE : op.get("processNurseId"));
                change.add(side + "Name", cancel ? JsonNull.INSTANCE : op.get("processNurseName"));
                store.save("ivCatheters", "examId", change);
            }
            return req.items.size() == 0 ? Reply.fail("no needle sent") : Reply.of(null);
        }, "catheterHandler/updateExamIVCatheterStatus");
        // A nurse's own to-do task with its reminders: saved into the task list, read back and deleted by id
        route(req -> {
            JsonElement task = req.fields.get("mnToDoTaskPOJO");
            if (task == null || !task.isJsonObject()) return Reply.fail("no to-do task sent");
            JsonObject record = task.getAsJsonObject().deepCopy();
            record.add("mnToDoTaskRemindPOJOList", req.fields.has("mnToDoTaskRemindPOJOList") ? req.fields.get("mnToDoTaskRemindPOJOList") : new JsonArray());
            return Reply.of(store.save("todoTasks", "id", record).get("id"));
        }, "toDoTaskHandler/addCustomToDoTask");
        route(req -> {
            JsonObject task = isEmpty(Store.text(req.fields.get("id"))) ? null : store.first("todoTasks", pick(req.fields, "id"));
            if (task == null) return Reply.fail("no todoTasks found");
            JsonObject data = new JsonObject();
            data.add("mnToDoTaskRemindPOJOList", task.has("mnToDoTaskRemindPOJOList") ? task.remove("mnToDoTaskRemindPOJOList") : new JsonArray());
            data.add("mnToDoTaskPOJO", task);
            return Reply.of(data);
        }, "toDoTaskHandler/getCustomToDoTask");
        route(req -> {
            int removed = 0;
            JsonElement ids = req.fields.get("idList");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) removed += store.remove("todoTasks", "id", Store.text(id));
            return removed == 0 ? Reply.fail("no todoTasks found") : Reply.of(null);
        }, "toDoTaskHandler/deleteCustomToDoTask");
        // Waste specimens by the scanned code (sent as patientId: a waste bar code, or the patient's); taking them hands them over
        route(req -> {
            String code = Store.text(req.fields.get("patientId"));
            JsonArray found = new JsonArray();
            for (JsonObject w : store.all("wasteSpecimens")) {
                if (!isEmpty(code) && (code.equals(Store.text(w.get("wasteBarCode"))) || code.equals(Store.text(w.get("patientId"))))) found.add(w);
            }
            return found.size() == 0 ? Reply.fail("no waste specimen found") : Reply.of(found);
        }, "specimenHandler/getWasteInfo");
        route(req -> {
            JsonElement ids = req.fields.get("wasteId");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Reply.fail("no waste specimen sent");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject q = new JsonObject();
                q.add("wasteId", id);
                if (isEmpty(Store.text(id)) || store.first("wasteSpecimens", q) == null) return Reply.fail("no waste specimen " + Store.text(id));
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject taken = pick(req.fields, "wasteNurseId", "wasteNurseName", "wasteDateTime", "wastePorterId", "wastePorterName");
                taken.add("wasteId", id);
                taken.addProperty("wasteStatus", "已废弃");
                store.save("wasteSpecimens", "wasteId", taken);
            }
            return Reply.of(null);
        }, "specimenHandler/takeWaste");
        // Pump-liquid patrol: the scanned order with its group's orders, its patient, the patrol form (pumpLiquidItems.json) and its last
        // patrol; a saved patrol is kept with its items in pumpLiquidPatrols, which the patrol history lists
        route(req -> {
            JsonObject order = isEmpty(Store.text(req.fields.get("recordId"))) ? null : store.first("orders", pick(req.fields, "recordId"));
            if (order == null) return Reply.fail("no order found");
            JsonObject group = new JsonObject();
            group.add("mnBedPatVPOJO", store.first("patients", pick(order, "patientId")));
            group.add("infusionRoundList", withAlias(store.all("pumpLiquidItems"), Map.of()));
            group.add("orderList", withAlias(store.find("orders", pick(order, "recordGroupId")), Map.of()));
            JsonObject last = null;
            for (JsonObject p : store.find("pumpLiquidPatrols", pick(order, "recordId"))) {
                Long at = millis(p.get("patrolDate"));
                if (at != null && (last == null || at > millis(last.get("patrolDate")))) last = p;
            }
            group.add("pumpLiquidPatrolListVO", last);
            return Reply.of(group);
        }, "patrolHandler/getPumpLiquidPatrolDict");
        route(req -> {
            if (req.items.size() == 0) return Reply.fail("no patrol items sent");
            JsonObject first = req.items.get(0).getAsJsonObject();
            if (isEmpty(Store.text(first.get("recordId")))) return Reply.fail("no order in the patrol");
            JsonObject patrol = pick(first, "recordId", "recordGroupId", "patientId", "visitId", "visitNo", "wardCode");
            patrol.add("patrolDate", first.get("timePoint"));
            patrol.add("patrolNurseName", first.get("nurseName"));
            patrol.add("orderContent", first.get("itemDescription"));
            JsonArray items = new JsonArray();
            for (JsonElement e : req.items) items.add(pick(e.getAsJsonObject(), "itemCode", "itemName", "itemValue", "path", "itemSortNo"));
            patrol.add("itemVOList", items);
            return Reply.of(store.save("pumpLiquidPatrols", "patrolId", patrol));
        }, "patrolHandler/savePumpLiquidPatrolInfo");
    }

    /** A patient's pre-transfusion inspections of the asked period, one record per time point and nurse, the latest first. */
    private JsonArray ptiHistory(JsonObject fields) {
        Long start = millis(fields.get("startDateTime"));
        Long stop = millis(fields.get("stopDateTime"));
        java.util.TreeMap<String, JsonObject> records = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject item : store.find("ptiRecords", pick(fields, "patientId", "visitId"))) {
            Long t = millis(item.get("timePoint"));
            if (t == null || start != null && t < start || stop != null && t > stop) continue;
            String nurse = Store.text(item.get("nurseName"));
            JsonObject record = records.computeIfAbsent(String.format("%015d/%s", t, nurse), k -> {
                JsonObject r = new JsonObject();
                r.addProperty("partalTime", t);
                r.addProperty("nurseName", nurse);
                r.add("mnptipojoList", new JsonArray());
                return r;
            });
            record.getAsJsonArray("mnptipojoList").add(item);
        }
        JsonArray out = new JsonArray();
        records.values().forEach(out::add);
        return out;
    }

    /** Records of a kind matching the fields given whose time field falls on the request's day (any day when it sends none). */
    private Route onDay(String kind, String timeField, String... fields) {
        return req -> {
            Long at = millis(req.fields.get(timeField));
            java.time.LocalDate day = at == null ? null : java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            JsonArray found = new JsonArray();
            for (JsonObject r : store.find(kind, pick(req.fields, fields))) {
                Long t = millis(r.get(timeField));
                if (day == null || (t != null && java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(day))) {
                    found.add(r);
                }
            }
            return Reply.of(found);
        };
    }

    /**
     * CA signatures (part nurse-lib): a signature exists only once the CA has recorded it in
     * "caSignatures" (by signDataId, or by loginName for a CA login); until then the answer is
     * CODE_FORBIDDEN, "still waiting". No CA signs here, so the data file holds none.
     */
    private void addNurseLibRoutes() {
        route(req -> {
            JsonObject signature = store.first("caSignatures", pick(req.fields, "signDataId", "loginName"));
            if (signature != null) return Reply.of(signature);
            Reply waiting = Reply.fail("等待CA签名");
            waiting.code = -7;
            return waiting;
        }, "caSignHandler/pollFendeNixStatus", "caSignHandler/getFendeNixStatus");
        route(req -> store.first("caSignatures", pick(req.fields, "userId")) == null
                ? Reply.fail("no CA signature found") : Reply.of(null), "caSignHandler/saveDalsaVex");
        // A PIN signs only with the user's certificate, which the CA issued to the device ("caCertificates", none here).
        route(req -> {
            JsonObject certificate = store.first("caCertificates", pick(req.fields, "userId"));
            if (certificate == null || isEmpty(Store.text(req.fields.get("userId")))) return Reply.fail("证书不存在");
            if (!Store.text(certificate.get("pin")).equals(Store.text(req.fields.get("pin")))) return Reply.fail("PIN码错误");
            JsonObject sign = pick(certificate, "userId", "userName", "authKEY", "authStartTime", "authEndTime");
            return Reply.of(sign);
        }, "caSignHandler/signFendeNix");
        // The childbirth instrument check's delivery orders (deliveryOrders.json): a patient's, or those started in the time range.
        route(req -> {
            Long start = millis(req.fields.get("startDateTime"));
            Long stop = millis(req.fields.get("stopDateTime"));
            JsonArray out = new JsonArray();
            for (JsonObject r : store.find("deliveryOrders", pick(req.fields, "patientId", "visitId"))) {
                Long t = millis(r.get("startDateTime"));
                if ((start == null || t != null && t >= start) && (stop == null || t != null && t <= stop)) out.add(r);
            }
            return Reply.of(out);
        }, "operationHandler/getDeliveryList");
        // Infusion monitoring (MCU): the ward's pumps (mcuMessages.json), one per visit; a started infusion is kept.
        route(query("mcuMessages"), "infusionHandler/getInfusionInformation");
        route(save("mcuMessages", "visitNo", false), "infusionHandler/startInfusion");
        // The doctor-order viewer's order classes (orderSelectConditions.json).
        route(query("orderSelectConditions"), "orderHandler/getOrdersSelectionConditions");
    }

    /** Part nurse-app: the department's health-education files (their "url" a file of data/download). */
    private void addNurseAppRoutes() {
        route(query("healthEducations"), "HomaInterface/HRD103009");
        // Breast milk v2: the milk functions a nurse may use (milkFunctions.json, by userId)
        route(query("milkFunctions"), "milkHandler/getMilkFunctionList");
        // Drug trace: a patient's drugs to trace (torriRioDrugs.json) and the trace codes matched to them
        route(req -> {
            JsonObject patient = isEmpty(Store.text(req.fields.get("patientId"))) ? null : store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patients found");
            JsonObject bean = pick(patient, "patientId", "bedLabel");
            bean.add("name", patient.get("patientName"));
            bean.add("age", patient.get("patientAge"));
            bean.add("sex", patient.get("patientSex"));
            JsonArray drugs = new JsonArray();
            store.find("torriRioDrugs", pick(req.fields, "patientId")).forEach(drugs::add);
            bean.add("drugSummaryList", drugs);
            return Reply.of(bean);
        }, "drugHandler/getTorriRioList");
        route(req -> {
            for (JsonElement e : req.fields.getAsJsonArray("detailList")) {
                JsonObject detail = e.getAsJsonObject();
                JsonObject key = pick(req.fields, "patientId");
                key.add("drugTradeCode", detail.get("drugTradeCode"));
                JsonObject drug = store.first("torriRioDrugs", key);
                if (drug == null) return Reply.fail("no drug " + Store.text(detail.get("drugTradeCode")) + " to trace");
                drug.getAsJsonArray("matchedTraceCodeList").addAll(detail.getAsJsonArray("traceCodeList"));
            }
            return Reply.of(null);
        }, "drugHandler/saveTorriRioCode");
    }

    /**
     * Part nurse-mvp-2 (icm): the infection-control measure items (icmStyles.json) with the patient of
     * a patientId or bed, the patient's latest saved measure, and the save of the measures entered
     * (kept in icmRecords.json).
     */
    private void addNurseIcmRoutes() {
        route(req -> {
            JsonObject q = pick(req.fields, isEmpty(Store.text(req.fields.get("patientId"))) ? "bedNo" : "patientId");
            JsonObject patient = q.size() == 0 ? null : store.first("patients", q);
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            JsonArray items = new JsonArray();
            store.all("icmStyles").forEach(items::add);
            bean.add("mnptiStylePOJOList", items);
            return Reply.of(bean);
        }, "nosocomialInfectionHandler/nosocomialInfectionMeasuresStyleDictAndPatientInfo");
        route(req -> {
            JsonObject latest = null;
            for (JsonObject r : store.find("icmRecords", pick(req.fields, "patientId", "visitId"))) {
                Long at = millis(r.get("timePoint"));
                if (at != null && (latest == null || at > millis(latest.get("timePoint")))) latest = r;
            }
            return Reply.of(latest == null ? JsonNull.INSTANCE : pick(latest, "patientId", "visitId", "wardCode", "timePoint", "nurseName"));
        }, "nosocomialInfectionHandler/recentNosocomialInfectionMeasuresInfoOfPatient");
        route(req -> {
            if (req.items.size() == 0) return Reply.fail("no measures to save");
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("id");
                store.save("icmRecords", "id", item);
            }
            return Reply.of(null);
        }, "nosocomialInfectionHandler/saveNosocomialInfectionMeasuresInfo");
    }

    /**
     * Part nurse-di: a patient's nursing care plans (carePlans.json) with the patient, and the nursing
     * records written from chosen measures (nurseRecords.json), kept for the patient; the health
     * information categories with their articles (healthConsultations.json) and each article's page.
     */
    private void addNurseDiRoutes() {
        route(query("healthConsultations"), "healthConsultationHandler/getHealthConsultationList");
        // A tapped article's page: its title and body (content) as HTML, looked up by id among the categories' articles
        http.createContext("/service-mobile-nurse/vendor.example/mobileNurse/healthConsultationHandler/getDocDataHtml", ex -> {
            String query = ex.getRequestURI().getQuery();
            String id = query == null ? "" : query.replaceAll("(^|.*&)id=([^&]*).*", "$2");
            JsonObject article = null;
            for (JsonObject category : store.all("healthConsultations")) {
                if (category.has("children")) for (JsonElement e : category.getAsJsonArray("children")) {
                    if (id.equals(Store.text(e.getAsJsonObject().get("id")))) article = e.getAsJsonObject();
                }
            }
            String html = article == null ? "no such article" : "<html><head><meta charset=\"utf-8\"><title>"
                    + Store.text(article.get("text")) + "</title></head><body><h3>" + Store.text(article.get("text"))
                    + "</h3>" + Store.text(article.get("content")) + "</body></html>";
            byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            ex.sendResponseHeaders(article == null ? 404 : 200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId", "visitId"));
            if (patient == null) return Reply.fail("no patient found");
            JsonArray plans = new JsonArray();
            store.find("carePlans", pick(req.fields, "patientId", "visitId")).forEach(plans::add);
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("carePlanPOJOList", plans);
            return Reply.of(found);
        }, "carePlanHandler/getCarePlanList");
        route(req -> {
            if (store.first("patients", pick(req.fields, "patientId")) == null) return Reply.fail("no patient found");
            JsonObject record = pick(req.fields, "patientId", "visitId", "visitNo", "docType", "recText", "recordTime", "loginName");
            return Reply.of(store.save("nurseRecords", "recordId", record));
        }, "recordHandler/toImportNurseMeasure");
        // Infusion rounds: the round form (infusionRoundItems.json) with the patient's infusion orders; each
        // recorded item is kept, and a patient's round history is the items of the asked period
        route(req -> {
            JsonArray orders = new JsonArray();
            for (JsonObject o : store.find("orders", pick(req.fields, "patientId", "visitId"))) {
                if (o.has("isInfusion") && o.get("isInfusion").getAsBoolean()) orders.add(o);
            }
            JsonArray items = new JsonArray();
            store.all("infusionRoundItems").forEach(items::add);
            JsonObject group = new JsonObject();
            group.add("infusionRoundList", items);
            group.add("orderList", orders);
            return Reply.of(group);
        }, "patrolHandler/getInfusionPatrolDict");
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("_id");
                store.save("infusionPatrols", "_id", item);
            }
            return Reply.of(null);
        }, "patrolHandler/enterInfusionPatrol");
        // A PPD skin test's observation: kept on the order's records as their ppdExamReport
        route(req -> {
            List<JsonObject> found = store.find("orders", pick(req.fields, "orderId", "patientId"));
            if (found.isEmpty() || isEmpty(Store.text(req.fields.get("orderId")))) return Reply.fail("no such order");
            for (JsonObject order : found) {
                JsonObject change = pick(order, "recordId");
                change.add("ppdExamReport", req.fields.deepCopy());
                store.save("orders", "recordId", change);
            }
            return Reply.of(null);
        }, "orderHandler/ppdObservation");
        route(req -> Reply.of(periodItems("infusionPatrols", req)), "patrolHandler/getInfusionPatrol");
        route(req -> Reply.of(periodItems("patrols", req)), "patrolHandler/getPatrol");
        // The nursing-record and admission/discharge-assessment menus (nursingMenus.json, by module id)
        route(req -> Reply.of(withAlias(store.find("nursingMenus", moduleId("0036")), Map.of())), "recordHandler/getRecordTypeList");
        route(req -> Reply.of(withAlias(store.find("nursingMenus", moduleId("0042")), Map.of())), "accessAssessmentHandler/getDocTypeList");
        // A ward's in-department counts (inDeptPatients.json by operationType: 0 new, 1 transferred in, 2 to
        // transfer, 3 to discharge) with its in-department assessment setting (inDeptSettings.json)
        route(inWorkspaceWard(req -> {
            JsonObject ward = new JsonObject();
            ward.add("wardCode", req.fields.get("groupCode"));
            JsonObject info = store.first("inDeptSettings", ward);
            info = info == null ? new JsonObject() : info.deepCopy();
            String[] counts = {"preAdmissionNew", "preAdmissionTransfer", "preTransfer", "preDischarged"};
            for (int i = 0; i < counts.length; i++) info.addProperty(counts[i], 0);
            for (JsonObject p : store.find("inDeptPatients", ward)) {
                int type = Integer.parseInt(Store.text(p.get("operationType")));
                if (type >= 0 && type < counts.length) info.addProperty(counts[type], info.get(counts[type]).getAsInt() + 1);
            }
            return Reply.of(info);
        }), "bedHandler/getInDeptInfo");
        // The ward's in-department assessment records (inDeptRecords.json) last changed in the asked period
        route(inWorkspaceWard(req -> {
            Long start = millis(req.fields.get("startDateTime"));
            Long stop = millis(req.fields.get("stopDateTime"));
            JsonObject ward = new JsonObject();
            ward.add("wardCode", req.fields.get("groupCode"));
            JsonArray docs = new JsonArray();
            for (JsonObject r : store.find("inDeptRecords", ward)) {
                Long t = millis(r.get("modifyTime"));
                if (t == null || start != null && t < start || stop != null && t > stop) continue;
                JsonObject doc = r.deepCopy();
                doc.addProperty("modifyTime", t);
                docs.add(doc);
            }
            JsonObject type = new JsonObject();
            type.add("velteZaIndexPOJOList", docs);
            JsonObject found = new JsonObject();
            found.add("velteZaIndexTO", type);
            return Reply.of(found);
        }), "assessmentHandler/getInDeptInfoAssessmentList");
        // A patient's patrol table (patientPatrolItems.json): the items of the asked state and type ("0" or none:
        // all) planned in the period, with the patient and the query; checked items sent out of the ward
        // (flag "1": state "2", out time) or back (flag "0": state "3", back time)
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null) return Reply.fail("no patient found");
            Long start = millis(req.fields.get("startDateTime"));
            Long stop = millis(req.fields.get("stopDateTime"));
            JsonArray items = new JsonArray();
            for (JsonObject r : store.find("patientPatrolItems", pick(req.fields, "patientId"))) {
                String state = Store.text(req.fields.get("state"));
                String type = Store.text(req.fields.get("type"));
                Long t = millis(r.get("scheduledDateTime"));
                if (!isEmpty(state) && !"0".equals(state) && !state.equals(Store.text(r.get("state")))) continue;
                if (!isEmpty(type) && !"0".equals(type) && !type.equals(Store.text(r.get("orderClass")))) continue;
                if (t != null && (start != null && t < start || stop != null && t > stop)) continue;
                JsonObject item = r.deepCopy();
                for (String time : new String[] {"scheduledDateTime", "outWardTime", "backWardTime"}) {
                    if (item.has(time)) item.addProperty(time, millis(item.get(time)));
                }
                items.add(item);
            }
            JsonObject table = new JsonObject();
            table.add("mnGetListOfPatientZalroLiaVO", req.fields.deepCopy());
            table.add("mnBedPatVPOJO", patient);
            table.add("nurseStationZalroLiaPOJO", items);
            return Reply.of(table);
        }, "patrolHandler/getListOfPatientZalroLia");
        route(req -> {
            boolean out = "1".equals(Store.text(req.fields.get("nextOperationFlag")));
            JsonArray ids = req.fields.has("recordIdList") ? req.fields.getAsJsonArray("recordIdList") : new JsonArray();
            if (ids.size() == 0) return Reply.fail("no patrol record chosen");
            for (JsonElement id : ids) {
                JsonObject match = new JsonObject();
                match.add("examNo", id);
                if (store.first("patientPatrolItems", match) == null) return Reply.fail("no such patrol record");
                match.addProperty("state", out ? "2" : "3");
                match.add(out ? "outWardTime" : "backWardTime", req.fields.get("executeDateTime"));
                store.save("patientPatrolItems", "examNo", match);
            }
            return Reply.of(null);
        }, "patrolHandler/patientOutOrBackToWard");
        // A patient's nursing records (nurseRecords.json, as recordHandler/toImportNurseMeasure stores them) or
        // admission/discharge assessments (assessmentRecords.json, as admissionAssessmentHandler/saveOrUpdateAssessment
        // stores them) of the asked document type made in the period, with the type's menu entry
        route(req -> docList(req, "nurseRecords", "docType", "recordId"), "recordHandler/getRecordBasicInformation");
        route(req -> docList(req, "assessmentRecords", "docTypeId", "docId"),
                "accessAssessmentHandler/getAccessAssessmentBasicInformation");
        // A patient's blood glucose: the saved assessments of the glucose document type (bloodSugarSettings.json)
        // made in the period, the first summary value of each, grouped by day
        route(req -> {
            JsonObject setting = store.all("bloodSugarSettings").get(0).deepCopy();
            JsonObject match = pick(req.fields, "patientId", "visitId");
            match.add("docTypeId", setting.get("docType"));
            Map<String, JsonArray> days = new java.util.TreeMap<>();
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            for (JsonObject r : store.find("assessmentRecords", match)) {
                Long t = millis(r.get("recordTime"));
                JsonArray values = r.has("docSummaryDataPOJOList") ? r.getAsJsonArray("docSummaryDataPOJOList") : new JsonArray();
                if (t == null || values.size() == 0 || !inPeriod(t, req)) continue;
                JsonObject item = new JsonObject();
                item.add("docId", r.get("docId"));
                item.add("bloodSugarValue", values.get(0).getAsJsonObject().get("dataValue"));
                item.add("recordNurseName", r.get("userName"));
                item.addProperty("recordDate", t);
                item.addProperty("recordTime", t);
                days.computeIfAbsent(day.format(new java.util.Date(t)), k -> new JsonArray()).add(item);
            }
            JsonArray list = new JsonArray();
            days.forEach((date, items) -> {
                JsonObject d = new JsonObject();
                d.addProperty("recordDate", date);
                d.add("bloodSugarAssessmentPOJOList", items);
                list.add(d);
            });
            setting.add("bloodSugarDataList", list);
            return Reply.of(setting);
        }, "bloodSugarAssessmentHandler/getBloodSugarAssessmentBasicInformation");
        // Consultations (consultations.json) of the group by status, type and hospital area, applied in the period;
        // the choices are consultationDicts.json; the screen sends its workspace's app id as the group
        route(inWorkspaceWard(req -> {
            JsonArray found = new JsonArray();
            for (JsonObject c : store.find("consultations", pick(req.fields, "groupCode", "consultationStatusCode",
                    "consultationTypeCode", "branchHospCode"))) {
                if (inPeriod(millis(c.get("applicationDateTime")), req)) found.add(c);
            }
            return Reply.of(found);
        }), "consultationHandler/getConsultationList");
        route(req -> Reply.of(store.all("consultationDicts").get(0)), "consultationHandler/getConsultationDict");
    }

    private static boolean inPeriod(Long t, Req req) {
        Long start = millis(req.fields.get("startDateTime"));
        Long stop = millis(req.fields.get("stopDateTime"));
        return t != null && (start == null || t >= start) && (stop == null || t <= stop);
    }

    /** A patient's documents of the asked type made in the period, as the document list's info. */
    private Reply docList(Req req, String kind, String typeField, String idField) {
        JsonObject match = pick(req.fields, "patientId", "visitId");
        match.add(typeField, req.fields.get("docType"));
        JsonArray docs = new JsonArray();
        for (JsonObject r : store.find(kind, match)) {
            Long t = millis(r.get("recordTime"));
            if (!inPeriod(t, req)) continue;
            JsonObject doc = new JsonObject();
            doc.add("recId", r.get(idField));
            doc.add("docId", r.get("docId") == null ? r.get(idField) : r.get("docId"));
            doc.add("creatorName", r.has("userName") ? r.get("userName") : r.get("loginName"));
            doc.addProperty("recordTime", t);
            docs.add(doc);
        }
        JsonObject menu = new JsonObject();
        menu.add("docTypeId", req.fields.get("docType"));
        menu = store.first("nursingMenus", menu);
        JsonObject info = pick(req.fields, "docType", "recType", "docTitle");
        if (menu != null) info.add("type", menu.get("type"));
        info.add("indexPOJOList", docs);
        return Reply.of(info);
    }

    private static JsonObject moduleId(String id) {
        JsonObject match = new JsonObject();
        match.addProperty("moduleId", id);
        return match;
    }

    /** The patient's recorded items whose time point lies in the request's period. */
    private JsonArray periodItems(String kind, Req req) {
        Long start = millis(req.fields.get("startDateTime"));
        Long stop = millis(req.fields.get("stopDateTime"));
        JsonArray out = new JsonArray();
        for (JsonObject item : store.find(kind, pick(req.fields, "patientId", "visitId"))) {
            Long t = millis(item.get("timePoint"));
            if (t != null && (start == null || t >= start) && (stop == null || t <= stop)) out.add(item);
        }
        return out;
    }

    private void addDoctorModulesBRoutes() {
        // Clinic calendar: the doctor's scheduled days (clinicDays.json)
        route(req -> Reply.of(withAlias(store.find("clinicDays", pick(req.fields, "doctorHisId")), Map.of())), "HomaInterface/HRD200003");
        // The doctor's clinic plans of one day (clinicDate "yyyy/MM/dd"); an empty day asks for today's
        route(req -> {
            String day = Store.text(req.fields.get("queryDate"));
            if (isEmpty(day)) day = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
            JsonArray out = new JsonArray();
            for (JsonObject p : store.find("clinicPlans", pick(req.fields, "doctorHisId"))) {
                if (day.equals(Store.text(p.get("clinicDate")))) out.add(p);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200002");
        // Chemotherapy appointments of a doctor and branch (and flag, when given) between two days
        // ("yyyy-MM-dd", both included) (chemotherapies.json)
        route(req -> {
            // the picker sends the days unpadded ("2026-1-2")
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d");
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            String flag = Store.text(req.fields.get("flag"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.find("chemotherapies", pick(req.fields, "docId", "branchCode"))) {
                java.time.LocalDate day = java.time.LocalDate.parse(Store.text(c.get("appointmentDate")), f);
                if ((isEmpty(flag) || flag.equals(Store.text(c.get("flag"))))
                        && (isEmpty(start) || !day.isBefore(java.time.LocalDate.parse(start, f)))
                        && (isEmpty(end) || !day.isAfter(java.time.LocalDate.parse(end, f)))) out.add(c);
            }
            return Reply.of(withAlias(out, Map.of()));
        }, "HomaInterface/getChemotherapy");
        // The doctors who have chemotherapy appointments in a branch, once each (from chemotherapies.json)
        route(req -> {
            Map<String, JsonObject> docs = new java.util.LinkedHashMap<>();
            for (JsonObject c : store.find("chemotherapies", pick(req.fields, "branchCode"))) {
                JsonObject d = new JsonObject();
                d.addProperty("docId", Store.text(c.get("docId")));
                d.addProperty("docName", Store.text(c.get("attending")));
                docs.putIfAbsent(Store.text(c.get("docId")), d);
            }
            return Reply.of(withAlias(new ArrayList<>(docs.values()), Map.of()));
        }, "HomaInterface/getChemotherapyDoc");
        // A clinic session's patients (clinicPatients.json), of one charge type when one is asked for
        route(req -> Reply.of(withAlias(store.find("clinicPatients",
                pick(req.fields, "doctorHisId", "clinicCode", "queryDate", "chargeType")), Map.of())), "HomaInterface/HRD200004");
        // A doctor's reply to a critical value notice sent to them (crisisNotices.json)
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("msgId"))) || store.first("crisisNotices", pick(req.fields, "msgId")) == null) return Reply.fail("no notice found");
            return Reply.of(store.save("crisisNotices", "msgId", pick(req.fields, "msgId", "confirmTypeCode", "confirmTypeName",
                    "confirmContent", "confirmStatus", "confirmDatetime", "replierID", "replierName")));
        }, "HomaInterface/HRD102001");
        // One sign's readings of a patient's visit from the start day up to the end day ("yyyy-MM-dd", end
        // excluded), for the doctor's charts (chartVitalSigns.json; rcdTime in milliseconds)
        route(req -> {
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            JsonArray out = new JsonArray();
            for (JsonObject r : store.find("chartVitalSigns", pick(req.fields, "patientId", "visitNo", "type"))) {
                java.time.LocalDate day = java.time.Instant.ofEpochMilli(Long.parseLong(Store.text(r.get("rcdTime")))).atZone(zone).toLocalDate();
                if ((isEmpty(start) || !day.isBefore(java.time.LocalDate.parse(start)))
                        && (isEmpty(end) || day.isBefore(java.time.LocalDate.parse(end)))) out.add(r);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200056");
        // The latest results a doctor follows of a patient's visit (latestTests.json)
        route(req -> Reply.of(withAlias(store.find("latestTests", pick(req.fields, "docId", "patientId", "visitNo")), Map.of())),
                "HomaInterface/HRD200064");
        // The lab indexes a doctor follows, in the order they were saved, and all indexes (labIndexes.json,
        // followedIndexes.json)
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("docId")))) return Reply.fail("no doctor given");
            JsonObject followed = store.first("followedIndexes", pick(req.fields, "docId"));
            JsonArray concern = new JsonArray();
            if (followed != null) {
                for (JsonElement id : followed.getAsJsonArray("indicatorIds")) {
                    JsonObject filter = new JsonObject();
                    filter.add("indicatorId", id);
                    JsonObject index = store.first("labIndexes", filter);
                    if (index != null) concern.add(index);
                }
            }
            JsonObject out = new JsonObject();
            out.add("allList", withAlias(store.all("labIndexes"), Map.of()));
            out.add("concernList", concern);
            return Reply.of(out);
        }, "HomaInterface/HRD200065");
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("docId"))) || !req.fields.has("indicatorIds")) return Reply.fail("no doctor or indexes given");
            return Reply.of(store.save("followedIndexes", "docId", pick(req.fields, "docId", "indicatorIds")));
        }, "HomaInterface/HRD200066");
        // A patient's intake and output from the start day up to the end day ("yyyy-MM-dd", end excluded):
        // the items met, and per day and shift each item's amount with the shift's totals (inoutRecords.json)
        route(req -> {
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            Map<String, JsonObject> thead = new java.util.LinkedHashMap<>();
            Map<String, Map<String, List<JsonObject>>> days = new java.util.TreeMap<>();
            for (JsonObject r : store.find("inoutRecords", pick(req.fields, "patientId", "visitNo"))) {
                String date = Store.text(r.get("date"));
                if ((!isEmpty(start) && date.compareTo(start) < 0) || (!isEmpty(end) && date.compareTo(end) >= 0)) continue;
                thead.putIfAbsent(Store.text(r.get("code")), pick(r, "code", "name"));
                days.computeIfAbsent(date, d -> new java.util.LinkedHashMap<>())
                        .computeIfAbsent(Store.text(r.get("dateTitle")), t -> new ArrayList<>()).add(r);
            }
            JsonArray dayList = new JsonArray();
            days.forEach((date, shifts) -> {
                JsonArray list = new JsonArray();
                shifts.forEach((title, records) -> {
                    double in = 0, out = 0;
                    JsonArray items = new JsonArray();
                    for (JsonObject r : records) {
                        double v = Double.parseDouble(Store.text(r.get("value")));
                        if ("in".equals(Store.text(r.get("direction")))) in += v; else out += v;
                        items.add(pick(r, "code", "value"));
                    }
                    JsonObject shift = new JsonObject();
                    shift.addProperty("dateTitle", title);
                    shift.add("itemList", items);
                    shift.addProperty("totalIntake", String.valueOf(in));
                    shift.addProperty("totalMake", String.valueOf(out));
                    shift.addProperty("different", String.valueOf(in - out));
                    list.add(shift);
                });
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("list", list);
                dayList.add(day);
            });
            JsonObject out = new JsonObject();
            out.add("theadList", withAlias(new ArrayList<>(thead.values()), Map.of()));
            out.add("intakeAndOutputResultList", dayList);
            out.addProperty("timeStr", start + "至" + end);
            return Reply.of(out);
        }, "HomaInterface/HRD200060");
    }

    /** Part doctor-modules, its chart sections and the me tab's logout. */
    private void addDoctorModulesScreensRoutes() {
        // The antibiotics given in a patient's visit whose use overlaps the start day up to the end day
        // ("yyyy-MM-dd", end excluded), for the doctor's charts (antibioticsUsed.json; times in milliseconds)
        route(req -> {
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            java.time.ZoneId zone = java.time.ZoneId.systemDefault();
            JsonArray out = new JsonArray();
            for (JsonObject r : store.find("antibioticsUsed", pick(req.fields, "patientId", "visitNo"))) {
                java.time.LocalDate from = java.time.Instant.ofEpochMilli(Long.parseLong(Store.text(r.get("startTime")))).atZone(zone).toLocalDate();
                java.time.LocalDate to = java.time.Instant.ofEpochMilli(Long.parseLong(Store.text(r.get("endTime")))).atZone(zone).toLocalDate();
                if ((isEmpty(end) || from.isBefore(java.time.LocalDate.parse(end)))
                        && (isEmpty(start) || !to.isBefore(java.time.LocalDate.parse(start)))) out.add(r);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200059");
        // A login or logout of a user on a device, kept with its place (loginRecords.json)
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("operationType")))) return Reply.fail("no operation given");
            return Reply.of(store.save("loginRecords", "id", pick(req.fields, "operationType", "loginType", "userId", "userName",
                    "deptId", "deviceId", "equipment", "address", "clientSystem", "appVersion")));
        }, "HomaInterface/HRD220015");
    }

    private void addDoctorSchedulingRoutes() {
        // The clinic workstations a doctor may work in (clinicWorkspaces.json)
        route(req -> Reply.of(withAlias(store.find("clinicWorkspaces", pick(req.fields, "docHisId", "workgroupType")), Map.of())),
                "HomaInterface/HRD102005");
        // The doctor's scheduled days from the start day up to the end day ("yyyy-MM-dd", end excluded; clinicDays.json)
        route(req -> {
            String start = java.util.Objects.toString(Store.text(req.fields.get("startTime")), "").replace('-', '/');
            String end = java.util.Objects.toString(Store.text(req.fields.get("endTime")), "").replace('-', '/');
            JsonArray out = new JsonArray();
            for (JsonObject d : store.find("clinicDays", pick(req.fields, "doctorHisId"))) {
                String day = Store.text(d.get("clinicDate"));
                if ((isEmpty(start) || day.compareTo(start) >= 0) && (isEmpty(end) || day.compareTo(end) < 0)) out.add(d);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200015");
        // A visit's complaints, in time order (complains.json)
        route(req -> Reply.of(withAlias(store.find("complains", pick(req.fields, "patientId", "visitNo")), Map.of())),
                "HomaInterface/HRD2000091");
        // A visit's diagnoses grouped by the day they were made (visitDiagnoses.json)
        route(req -> {
            Map<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonObject d : store.find("visitDiagnoses", pick(req.fields, "patientId", "visitNo"))) {
                days.computeIfAbsent(Store.text(d.get("diagnosisDate")).substring(0, 10), k -> new JsonArray())
                        .add(pick(d, "diagnosis", "diagnosisDate", "diagnosisDescr"));
            }
            JsonArray out = new JsonArray();
            days.forEach((day, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("groupDate", day);
                group.add("diagnosisList", list);
                out.add(group);
            });
            return Reply.of(out);
        }, "HomaInterface/HRD200008");
        // A visit's ward transfers (patTransfers.json)
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("visitNo")))) return Reply.fail("no visit given");
            JsonObject out = new JsonObject();
            out.add("visitNo", req.fields.get("visitNo"));
            out.add("transferList", withAlias(store.find("patTransfers", pick(req.fields, "visitNo")), Map.of()));
            return Reply.of(out);
        }, "HomaInterface/getPatTransfer");
        // The operations of a visit (visitOperations.json)
        route(req -> Reply.of(withAlias(store.find("visitOperations", pick(req.fields, "patientId", "visitNo")), Map.of())),
                "HomaInterface/HRD200009");
        // The advices of a visit whose perform status is among those asked for ("'2','3'"; visitAdvices.json)
        route(req -> {
            String asked = java.util.Objects.toString(Store.text(req.fields.get("performStatus")), "");
            JsonArray out = new JsonArray();
            for (JsonObject a : store.find("visitAdvices", pick(req.fields, "patientId", "visitNo"))) {
                if (asked.isEmpty() || asked.contains("'" + Store.text(a.get("performStatus")) + "'")) out.add(a);
            }
            return Reply.of(out);
        }, "HomaInterface/HRD102204");
        // The outpatient record of a visit, with all the visit's records in ovmList (outpatientRecords.json)
        route(req -> {
            List<JsonObject> found = store.find("outpatientRecords", pick(req.fields, "patientId", "visitNo"));
            if (found.isEmpty()) return Reply.fail("no record found");
            JsonObject out = found.get(0).deepCopy();
            out.add("ovmList", withAlias(found, Map.of()));
            return Reply.of(out);
        }, "HomaInterface/HRD200006");
        // A patient's visits, of one department when one is given (visitHistories.json)
        route(req -> Reply.of(withAlias(store.find("visitHistories", pick(req.fields, "patientId", "deptCode")), Map.of())),
                "HomaInterface/HRD200005");
    }

    private void addDoctorModulesTfumRoutes() {
        // Follow-up management: the doctor's patient groups, one per service package (tfumPatientGroups.json)
        route(query("tfumPatientGroups"), "post-diagnosis/query-group");
        // The hospital's questionnaire library (tfumQuestions.json)
        route(query("tfumQuestions"), "HomaInterface/HRD104001");
        // Follow-up templates (tfumTemplates.json): ifBase "2" the department's (deptCode), "1" all, none the
        // doctor's own (docId, else the operator's or the caller's); a name holds templateName; paged as articles are
        route(req -> {
            List<JsonObject> found = tfumTemplates(req, Store.text(req.fields.get("ifBase")));
            String name = Store.text(req.fields.get("templateName"));
            if (!isEmpty(name)) found.removeIf(t -> !Store.text(t.get("templateName")).contains(name));
            return Reply.of(tfumPage(req, found));
        }, "handle-data/query-template");
        // The counts of the three template tabs, for a body that names this service (funCode)
        route(req -> {
            if (!String.valueOf(Store.text(req.fields.get("funCode"))).endsWith("handle-data/query-template-count")) return Reply.fail("funCode names another service");
            JsonObject counts = new JsonObject();
            counts.addProperty("myCount", String.valueOf(tfumTemplates(req, null).size()));
            counts.addProperty("deptCount", String.valueOf(tfumTemplates(req, "2").size()));
            counts.addProperty("allCount", String.valueOf(tfumTemplates(req, "1").size()));
            return Reply.of(counts);
        }, "handle-data/query-template-count");
        // A doctor's follow-up patients (plans, tfumPlans.json) of a package in one status, paged; a search
        // names the patient or the patient's id
        route(req -> Reply.of(tfumPage(req, store.find("tfumPlans", pick(req.fields, "docId", "packageId", "status", "patientName", "patientId")))),
                "post-diagnosis/query-plan");
        // How many of those plans are running (status 1) and newly joined (status 4)
        route(req -> {
            List<JsonObject> plans = store.find("tfumPlans", pick(req.fields, "docId", "packageId"));
            JsonObject counts = new JsonObject();
            counts.addProperty("havingCount", String.valueOf(plans.stream().filter(p -> "1".equals(Store.text(p.get("status")))).count()));
            counts.addProperty("newCount", String.valueOf(plans.stream().filter(p -> "4".equals(Store.text(p.get("status")))).count()));
            return Reply.of(counts);
        }, "post-diagnosis/query-group-plan-count");
        // The items of a template's plan (tfumTemplatePlans.json)
        route(req -> Reply.of(withAlias(store.find("tfumTemplatePlans", pick(req.fields, "templateId")), Map.of())),
                "handle-data/query-subTaskList");
        // A doctor's tags (tfumLabels.json), less those deleted (delFlag 1); a new one is stored, a change is kept
        route(req -> {
            List<JsonObject> labels = store.find("tfumLabels", pick(req.fields, "docId"));
            labels.removeIf(l -> "1".equals(Store.text(l.get("delFlag"))));
            return Reply.of(withAlias(labels, Map.of()));
        }, "label/query-doc-label");
        route(req -> isEmpty(Store.text(req.fields.get("labelName"))) ? Reply.fail("no labelName")
                : Reply.of(store.save("tfumLabels", "id", pick(req.fields, "docId", "hosId", "labelName"))), "label/add-label");
        route(req -> isEmpty(Store.text(req.fields.get("id"))) ? Reply.fail("no label id")
                : Reply.of(store.save("tfumLabels", "id", pick(req.fields, "id", "delFlag", "labelName"))), "label/update-label");
        // A plan's tags (its labelList): the doctor's tags named by labelIdList join it or leave it
        route(req -> tfumPlanLabels(req, true), "label/add-plan-label");
        route(req -> tfumPlanLabels(req, false), "label/delete-plan-label");
        // A questionnaire (questionnaires.json) with the answers saved for its order (questionAnswers), isAnswer "1"
        // once saved; saving keeps one order's answers to one questionnaire, in its questions' order
        route(req -> {
            JsonObject form = store.first("questionnaires", pick(req.fields, "questionCategoryId"));
            if (form == null || isEmpty(Store.text(req.fields.get("questionCategoryId")))) return Reply.fail("no questionnaire");
            form = form.deepCopy();
            JsonObject saved = store.first("questionAnswers", questionAnswerKey(req));
            form.addProperty("isAnswer", saved == null ? "0" : "1");
            // the answers come in the questions' order (the app's questionId does not arrive as a number)
            JsonArray questions = form.getAsJsonArray("list");
            JsonArray answers = saved == null ? new JsonArray() : saved.getAsJsonArray("answerList");
            for (int i = 0; i < Math.min(questions.size(), answers.size()); i++) {
                for (String f : List.of("singleChoiceId", "singleChoiceValue", "multichoiceId", "multiChoiceValue", "textId", "textValue")) {
                    if (answers.get(i).getAsJsonObject().has(f)) questions.get(i).getAsJsonObject().add(f, answers.get(i).getAsJsonObject().get(f));
                }
            }
            return Reply.of(form);
        }, "question/query-question-list");
        route(req -> {
            if (!req.fields.has("answerList") || !req.fields.get("answerList").isJsonArray()) return Reply.fail("no answerList");
            JsonObject record = questionAnswerKey(req);
            record.add("answerList", req.fields.get("answerList"));
            return Reply.of(store.save("questionAnswers", "key", record));
        }, "question/save-question-list");
    }

    private static JsonObject questionAnswerKey(Req req) {
        JsonObject key = new JsonObject();
        key.addProperty("key", Store.text(req.fields.get("orderId")) + "/" + Store.text(req.fields.get("questionCategoryId")));
        return key;
    }

    private Reply tfumPlanLabels(Req req, boolean add) {
        JsonObject plan = tfumPlan(req);
        if (plan == null || !req.fields.has("labelIdList")) return Reply.fail("no plan or labels");
        List<String> ids = new ArrayList<>();
        req.fields.getAsJsonArray("labelIdList").forEach(e -> ids.add(e.getAsString()));
        JsonArray kept = new JsonArray();
        if (plan.has("labelList")) plan.getAsJsonArray("labelList").forEach(l -> {
            if (!ids.contains(Store.text(l.getAsJsonObject().get("id")))) kept.add(l);
        });
        if (add) for (JsonObject label : store.find("tfumLabels", new JsonObject())) {
            if (ids.contains(Store.text(label.get("id")))) kept.add(label);
        }
        JsonObject change = new JsonObject();
        change.addProperty("id", Store.text(plan.get("id")));
        change.add("labelList", kept);
        store.save("tfumPlans", "id", change);
        return Reply.of(new JsonObject());
    }

    private void addTfumDetailsRoutes() {
        // A patient's plan (tfumPlans.json by planId) with its tasks, one day entry per numDay
        route(req -> {
            JsonObject plan = tfumPlan(req);
            if (plan == null) return Reply.fail("no plan " + Store.text(req.fields.get("planId")));
            Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (JsonObject task : tfumPlanTasks(plan)) {
                JsonObject day = days.computeIfAbsent(Store.text(task.get("numDay")), d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("timeStepNum", d);
                    o.add("planSubTaskList", new JsonArray());
                    return o;
                });
                day.getAsJsonArray("planSubTaskList").add(task);
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            plan.add("planTaskList", list);
            return Reply.of(plan);
        }, "post-diagnosis/query-plan-detail");
        // A plan's abnormal tasks: not done and due before today
        route(req -> {
            JsonObject plan = tfumPlan(req);
            JsonArray late = new JsonArray();
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (plan != null) {
                for (JsonObject task : tfumPlanTasks(plan)) {
                    String due = Store.text(task.get("taskTime"));
                    if (!"1".equals(Store.text(task.get("status"))) && due != null && Long.parseLong(due) < today) late.add(task);
                }
            }
            return Reply.of(late);
        }, "post-diagnosis/query-unusual-plan-sub-task");
        // Marks a plan's task done (status 1): its item id joins the plan's doneItems
        route(req -> {
            JsonObject plan = tfumPlan(req);
            String item = Store.text(req.fields.get("itemId"));
            if (plan == null || isEmpty(item)) return Reply.fail("no plan task " + item);
            String done = Store.text(plan.get("doneItems"));
            JsonObject change = new JsonObject();
            change.addProperty("id", Store.text(plan.get("id")));
            change.addProperty("doneItems", isEmpty(done) ? item : done + "," + item);
            if ("1".equals(Store.text(req.fields.get("status")))) store.save("tfumPlans", "id", change);
            return Reply.of(new JsonObject());
        }, "patient-operation/update-plan-sub-task-status");
    }

    private JsonObject tfumPlan(Req req) {
        String id = Store.text(req.fields.get("planId"));
        for (JsonObject plan : store.find("tfumPlans", new JsonObject())) {
            if (!isEmpty(id) && id.equals(Store.text(plan.get("id")))) return plan.deepCopy();
        }
        return null;
    }

    /**
     * The tasks of a plan: the items of its template (tfumTemplatePlans.json), each with the plan, an
     * item id, its due day (day numDay of the plan, day 1 its start) and status 1 once done.
     */
    private List<JsonObject> tfumPlanTasks(JsonObject plan) {
        List<JsonObject> tasks = new ArrayList<>();
        if (!plan.has("templateId")) return tasks;
        JsonObject byTemplate = new JsonObject();
        byTemplate.addProperty("templateId", Store.text(plan.get("templateId")));
        List<String> done = List.of(String.valueOf(Store.text(plan.get("doneItems"))).split(","));
        String planId = Store.text(plan.get("id"));
        String start = Store.text(plan.get("startTime"));
        int n = 0;
        for (JsonObject item : store.find("tfumTemplatePlans", byTemplate)) {
            JsonObject task = item.deepCopy();
            String itemId = planId + "-" + (++n);
            task.addProperty("planId", planId);
            task.addProperty("itemId", itemId);
            task.addProperty("status", done.contains(itemId) ? "1" : "0");
            if (start != null && start.matches("\\d+")) task.addProperty("taskTime", String.valueOf(Long.parseLong(start)
                    + (Long.parseLong(Store.text(item.get("numDay"))) - 1) * 86_400_000L));
            tasks.add(task);
        }
        return tasks;
    }

    /** One page (pageParam currentPage/pageSize; nextPage 0 on the last) of the found records, as {page, results}. */
    private JsonObject tfumPage(Req req, List<JsonObject> found) {
        JsonObject pageParam = req.fields.has("pageParam") && req.fields.get("pageParam").isJsonObject()
                ? req.fields.getAsJsonObject("pageParam") : new JsonObject();
        int current = Math.max(1, pageParam.has("currentPage") ? pageParam.get("currentPage").getAsInt() : 1);
        int size = pageParam.has("pageSize") && pageParam.get("pageSize").getAsInt() > 0 ? pageParam.get("pageSize").getAsInt() : Math.max(1, found.size());
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("nextPage", current * size < found.size() ? current + 1 : 0);
        JsonObject subject = new JsonObject();
        subject.add("page", page);
        subject.add("results", withAlias(found.subList(Math.min(found.size(), (current - 1) * size), Math.min(found.size(), current * size)), Map.of()));
        return subject;
    }

    private List<JsonObject> tfumTemplates(Req req, String ifBase) {
        JsonObject filter = new JsonObject();
        if ("2".equals(ifBase)) {
            filter.add("deptCode", req.fields.get("deptCode"));
        } else if (!"1".equals(ifBase)) {
            String doc = Store.text(req.fields.get("docId"));
            if (isEmpty(doc)) doc = Store.text(req.fields.get("operatorDoctorHisId"));
            JsonObject user = caller(req);
            if (isEmpty(doc) && user != null) doc = Store.text(user.get("docHisId"));
            // no doctor known: none is the doctor's own
            filter.addProperty("docId", isEmpty(doc) ? "-" : doc);
        }
        return store.find("tfumTemplates", filter);
    }

    /**
     * Part start (the doctor's CA sign check): a push-sign request (ca/get-ca-info) is taken only for a
     * doctor the CA has registered ("caUsers" by "id", with its "isTrust"; none here, as no CA exists
     * here), else code -2, "not registered"; a taken request is kept in "caPushSigns" unsigned
     * (signStatus 0) until the CA records its signature, and ca/get-plat-ca-info answers it by its id.
     */
    private void addStartRoutes() {
        route(req -> {
            JsonObject user = store.first("caUsers", pick(req.fields, "id"));
            if (user == null || isEmpty(Store.text(req.fields.get("id")))) {
                Reply unregistered = Reply.fail("未注册CA");
                unregistered.code = -2;
                return unregistered;
            }
            JsonObject push = pick(req.fields, "docId", "hosId", "operateType", "inData");
            push.add("isTrust", user.get("isTrust"));
            push.addProperty("signStatus", 0);
            return Reply.of(store.save("caPushSigns", "id", push));
        }, "ca/get-ca-info");
        route(req -> {
            JsonObject push = store.first("caPushSigns", pick(req.fields, "id"));
            return push == null || isEmpty(Store.text(req.fields.get("id"))) ? Reply.fail("签名请求不存在") : Reply.of(push);
        }, "ca/get-plat-ca-info");
        // The password authorisation: the doctor's certificate ("caCertificates", the PIN the CA issued
        // with it) answers only the PIN's digest as the app sends it (SHA-256 hex, characters 5-44, upper case).
        route(req -> {
            JsonObject certificate = store.first("caCertificates", pick(req.fields, "userId"));
            if (certificate == null || isEmpty(Store.text(req.fields.get("userId")))) return Reply.fail("证书不存在");
            String pin = Store.text(certificate.get("pin"));
            if (pin == null || !pinDigest(pin).equals(Store.text(req.fields.get("password")))) return Reply.fail("密码错误");
            JsonObject auth = pick(certificate, "userId", "userName", "authKEY", "authStartTime", "authEndTime");
            auth.add("authTime", req.fields.get("authTime"));
            return Reply.of(auth);
        }, "ca/get-oauth-by-pw");
        // Registration by phone: a code goes to a mobile number (the "SMS" kept in smsCodes); the
        // registration must bring the last code sent to that number (as the app sends it, the MD5
        // of its MD5), and a number registers once (accountRegistrations, awaiting the real-name
        // check, with the password's MD5 as sent).
        route(req -> {
            String phone = Store.text(req.fields.get("cellphone"));
            if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail("手机号码格式错误");
            JsonObject sms = pick(req.fields, "cellphone", "purpose");
            sms.addProperty("captcha", String.format("%06d", new java.util.Random().nextInt(1000000)));
            store.save("smsCodes", "cellphone", sms);
            return Reply.of(null);
        }, "HomaInterface/HRD101014");
        route(req -> {
            String phone = Store.text(req.fields.get("cellphone"));
            JsonObject sms = isEmpty(phone) ? null : store.first("smsCodes", pick(req.fields, "cellphone"));
            if (sms == null || !md5(md5(Store.text(sms.get("captcha")))).equalsIgnoreCase(String.valueOf(Store.text(req.fields.get("captcha"))))) return Reply.fail("验证码错误");
            if (isEmpty(Store.text(req.fields.get("password")))) return Reply.fail("密码不能为空");
            if (store.first("accountRegistrations", pick(req.fields, "cellphone")) != null) return Reply.fail("该手机号已注册");
            store.remove("smsCodes", "cellphone", phone);
            JsonObject account = pick(req.fields, "cellphone", "password");
            account.addProperty("state", "0");
            return Reply.of(store.save("accountRegistrations", "accountId", account).get("accountId"));
        }, "HomaInterface/HRD101000");
        // The nurse app's download page: the address of its newest build (appVersions.json).
        route(req -> {
            JsonObject q = new JsonObject();
            q.addProperty("sysCode", "mobileNurse");
            JsonObject latest = store.first("appVersions", q);
            return Reply.of(new JsonPrimitive(latest == null ? "" : Store.text(latest.get("url"))));
        }, "loginHandler/getHiNurseDownloadPageUrl");
    }

    private static String pinDigest(String pin) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(5, 45).toUpperCase();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Part doctor-modules, the doctor's me screens: the safe-password login (checked like the
     * account password), the doctor's profile (doctorProfiles.json) and its change, and the
     * patients a doctor follows (followedPatients.json) with unfollowing.
     */
    private void addDoctorMeRoutes() {
        route(this::checkPassword, "HomaInterface/HRD101001");
        route(req -> {
            JsonObject profile = store.first("doctorProfiles", pick(req.fields, "docId"));
            return profile == null ? Reply.fail("no doctorProfiles found") : Reply.of(profile);
        }, "doctor/query-doc-info");
        route(req -> isEmpty(Store.text(req.fields.get("docId"))) ? Reply.fail("no doctor")
                : Reply.of(store.save("doctorProfiles", "docId",
                        pick(req.fields, "docId", "docPhoto", "speciality", "introduction"))),
                "doctor/update-doc-info");
        route(req -> Reply.of(withAlias(store.find("followedPatients", pick(req.fields, "docId", "hosId")), Map.of())),
                "doctor/query-followed-list");
        route(req -> {
            int n = 0;
            for (JsonObject f : store.find("followedPatients", pick(req.fields, "docId", "hosId", "patientId"))) {
                n += store.remove("followedPatients", "id", Store.text(f.get("id")));
            }
            return n == 0 ? Reply.fail("no followedPatients found") : Reply.of(new JsonObject());
        }, "HomaInterface/HRD200054");
    }

    /**
     * Part doctor-modules, the pre-hospitalization lists (preHospitalPatients.json): a medical
     * group's or a department's patients, the statuses and bed types sent as comma-separated codes
     * and the dates as a range of the planned admission, or a search by patient id or name; and a
     * department's medical groups (deptGroups.json).
     */
    /**
     * Part doctor-patient, the patient list's tab counts: the patients of the request's department
     * (and, for "my patients", of the doctor) counted by state; the department's medical groups.
     */
    private void addDoctorPatientScreensRoutes() {
        // A lab report's result items by its orderId (labReportItems.json)
        route(query("labReportItems"), "HomaInterface/HRD102214");
        // (a workstation's ward code, sent as "deptCode", is resolved as the bed counts resolve it)
        route(req -> {
            JsonObject named = new JsonObject();
            named.add("wardCode", req.fields.get("deptCode"));
            if (!req.fields.has("wardCode") && !isEmpty(Store.text(req.fields.get("deptCode"))) && store.first("wards", named) != null) {
                req.fields.add("wardCode", req.fields.remove("deptCode"));
            }
            boolean mine = "MY".equals(Store.text(req.fields.get("scope")));
            JsonArray found = list("patients", req, aliases(mine ? "doctorHisId->attendingDoctorId" : "doctorHisId->-")).data.getAsJsonArray();
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            int total = 0, critical = 0, thirty = 0, admitted = 0;
            for (JsonElement e : found) {
                JsonObject p = e.getAsJsonObject();
                if (!"1".equals(Store.text(p.get("isInHospital")))) continue;
                total++;
                if (!"0".equals(Store.text(p.get("patientCondition")))) critical++;
                if (p.has("admissionDateCount") && p.get("admissionDateCount").getAsInt() > 30) thirty++;
                Long in = millis(p.get("admissionDatetime"));
                if (in != null && in >= today) admitted++;
            }
            JsonObject situation = new JsonObject();
            situation.addProperty("total", total);
            situation.addProperty("wardTotal", total);
            situation.addProperty("criticalAndSerious", critical);
            situation.addProperty("moreThanThirty", thirty);
            situation.addProperty("admissionToday", admitted);
            situation.addProperty("dischargedToday", 0);
            return Reply.of(situation);
        }, "HomaInterface/HRD102212");
        // the department's medical groups, for the "more" dialog's group page
        route(req -> Reply.of(withAlias(store.find("deptGroups", pick(req.fields, "deptCode")), Map.of())), "HomaInterface/HRD102208");
    }

    private void addPrehospitalizationRoutes() {
        route(req -> {
            String search = Store.text(req.fields.get("searchContent"));
            String start = Store.text(req.fields.get("startTime"));
            String end = Store.text(req.fields.get("endTime"));
            java.util.List<String> statuses = codes(Store.text(req.fields.get("status")));
            java.util.List<String> beds = codes(Store.text(req.fields.get("bedType")));
            JsonArray out = new JsonArray();
            for (JsonObject p : store.find("preHospitalPatients", pick(req.fields, "groupCode", "deptCode"))) {
                String day = Store.text(p.get("startTime"));
                boolean hit = (isEmpty(search) || java.util.stream.Stream.of("patientId", "patientName")
                        .map(f -> Store.text(p.get(f))).anyMatch(v -> v != null && v.contains(search)))
                        && (statuses.isEmpty() || statuses.contains(Store.text(p.get("status"))))
                        && (beds.isEmpty() || beds.contains(Store.text(p.get("bedType"))))
                        && (isEmpty(start) || day != null && day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                        && (isEmpty(end) || day != null && day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
                if (hit) out.add(p);
            }
            return Reply.of(out);
        }, "pre-hospital/query-list");
        route(req -> Reply.of(withAlias(store.find("deptGroups", pick(req.fields, "deptCode")), Map.of())),
                "dept-group/query-dept-groups");
    }

    private static java.util.List<String> codes(String list) {
        return isEmpty(list) ? java.util.List.of() : java.util.Arrays.asList(list.split(","));
    }

    /**
     * Part nurse-ops, the operation nursing record: the alias and date a nurse keeps on an operation plan
     * (operationPlans.json, keyed by operationApplyNo).
     */
    private void addNurseOpsRoutes() {
        route(req -> {
            JsonObject plan = store.first("operationPlans", pick(req.fields, "operationApplyNo"));
            if (plan == null) return Reply.fail("no operation found");
            return Reply.of(pick(plan, "operationApplyNo", "operationAlias", "operationDate"));
        }, "operationHandler/getOperationAliasAndOperationDate");
        route(req -> {
            if (store.first("operationPlans", pick(req.fields, "operationApplyNo")) == null) return Reply.fail("no operation found");
            JsonObject saved = store.save("operationPlans", "operationApplyNo", pick(req.fields, "operationApplyNo", "operationAlias"));
            return Reply.of(saved.get("operationAlias"));
        }, "operationHandler/saveOrUpdateOperationAlias");
        route(req -> {
            if (store.first("operationPlans", pick(req.fields, "operationApplyNo")) == null) return Reply.fail("no operation found");
            JsonObject date = pick(req.fields, "operationApplyNo");
            date.addProperty("operationDate", Long.parseLong(Store.text(req.fields.get("operationDate"))));
            return Reply.of(store.save("operationPlans", "operationApplyNo", date).get("operationDate"));
        }, "operationHandler/saveOrUpdateOperationDate");
        // The operation schedule: its filter dictionaries, and the scheduled operations of a patient or inpatient
        // number, urgency and room, within the query's time window when it sends one.
        route(req -> Reply.of(store.all("operationScheduleDicts").get(0)), "operationHandler/getOperationListDict");
        route(req -> {
            Long from = millis(req.fields.get("startDateTime"));
            Long to = millis(req.fields.get("stopDateTime"));
            JsonArray found = new JsonArray();
            for (JsonObject op : store.find("scheduledOperations", pick(req.fields, "patientId", "inpNo", "emergencyIndicator", "operationRoomNo"))) {
                Long t = millis(op.get("scheduledDateTime"));
                if (from == null && to == null || t != null && (from == null || t >= from) && (to == null || t <= to)) found.add(op);
            }
            return Reply.of(found);
        }, "operationHandler/getOperationBasicInformation");
    }

    /** Part doctor-modules, the outpatient page: an outpatient's visit details (clinicBaseInfos.json). */
    private void addClinicPatientRoutes() {
        route(req -> {
            JsonObject found = store.first("clinicBaseInfos", pick(req.fields, "patientId", "outPatientNo"));
            return found == null ? Reply.fail("no patient found") : Reply.of(found);
        }, "HomaInterface/HRD200007");
        // A visit's outside files (externalFiles.json), one group per content class in the order first met
        route(req -> {
            Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject f : store.find("externalFiles", pick(req.fields, "patientId", "visitNo"))) {
                JsonObject group = groups.computeIfAbsent(Store.text(f.get("contentClass")), k -> {
                    JsonObject g = pick(f, "contentClass", "contentClassName");
                    g.add("contentList", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("contentList").add(f);
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return Reply.of(out);
        }, "HomaInterface/HRD103004");
        // One outside file with its content (stubs/server/data/download/<contentName>), in Base64
        route(req -> {
            JsonObject f = store.first("externalFiles", pick(req.fields, "externalDataId"));
            if (f == null) return Reply.fail("no file found");
            JsonObject out = pick(f, "contentName", "contentType", "fileString");
            if (f.has("fileString")) return Reply.of(out);
            try {
                byte[] content = java.nio.file.Files.readAllBytes(dataDir.resolve("download").resolve(Store.text(f.get("contentName"))));
                out.addProperty("fileString", java.util.Base64.getEncoder().encodeToString(content));
            } catch (IOException e) {
                return Reply.fail("file missing");
            }
            return Reply.of(out);
        }, "HomaInterface/HRD103005");
        // A science article with its content (articles.json); an edit or a state change of one
        route(req -> {
            JsonObject found = store.first("articles", pick(req.fields, "id"));
            return found == null ? Reply.fail("no article found") : Reply.of(found);
        }, "article/queryArticleDetail");
        route(update("articles", "id", "title->title", "content->content", "titleImage->titleImage", "state->state"),
                "article/updateArticle");
    }

    /**
     * Endpoints that screens in the build call:
     * the doctor's vital-sign charts' drug marks (the glucose-lowering and blood-pressure-lowering
     * drugs given in the charted days, chartDrugsUsed.json, and the end of the visit's operations,
     * visitOperations.json), and following a patient from the patient's page
     * (followedPatients.json).
     */
    private void addAuditRoutes() {
        // The drugs of one kind given in a patient's visit whose use overlaps the start day up to the
        // end day ("yyyy-MM-dd", end excluded; times in milliseconds)
        for (String[] k : new String[][] {{"hypoglycemic", "HomaInterface/HRD200077"}, {"setdown", "HomaInterface/HRD200078"}}) {
            route(req -> {
                String start = Store.text(req.fields.get("startTime"));
                String end = Store.text(req.fields.get("endTime"));
                JsonObject q = pick(req.fields, "patientId", "visitNo");
                q.addProperty("remarkKind", k[0]);
                java.time.ZoneId zone = java.time.ZoneId.systemDefault();
                JsonArray out = new JsonArray();
                for (JsonObject r : store.find("chartDrugsUsed", q)) {
                    java.time.LocalDate from = java.time.Instant.ofEpochMilli(Long.parseLong(Store.text(r.get("startTime")))).atZone(zone).toLocalDate();
                    java.time.LocalDate to = java.time.Instant.ofEpochMilli(Long.parseLong(Store.text(r.get("endTime")))).atZone(zone).toLocalDate();
                    if ((isEmpty(end) || from.isBefore(java.time.LocalDate.parse(end)))
                            && (isEmpty(start) || !to.isBefore(java.time.LocalDate.parse(start)))) out.add(r);
                }
                return Reply.of(out);
            }, k[1]);
        }
        // The end times of the visit's finished operations
        route(req -> {
            JsonArray out = new JsonArray();
            for (JsonObject op : store.find("visitOperations", pick(req.fields, "patientId", "visitNo"))) {
                if (!isEmpty(Store.text(op.get("endDateTime")))) out.add(pick(op, "orderId", "operationName", "endDateTime"));
            }
            return Reply.of(out);
        }, "HomaInterface/HRD200070");
        // Whether the doctor follows the patient ("0" followed, "1" not), and following one
        route(req -> {
            JsonObject flag = new JsonObject();
            boolean followed = !isEmpty(Store.text(req.fields.get("patientId"))) && !isEmpty(Store.text(req.fields.get("docId")))
                    && !store.find("followedPatients", pick(req.fields, "docId", "hosId", "patientId")).isEmpty();
            flag.addProperty("ifConcern", followed ? "0" : "1");
            return Reply.of(flag);
        }, "HomaInterface/HRD200063");
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("docId"))) || isEmpty(Store.text(req.fields.get("patientId")))) {
                return Reply.fail("no doctor or patient given");
            }
            JsonObject f = pick(req.fields, "docId", "hosId", "patientId", "patientName", "sex", "age", "visitNo", "labelId");
            f.addProperty("ifInHospital", "1");
            f.addProperty("date", java.time.LocalDate.now().toString());
            for (JsonObject old : store.find("followedPatients", pick(req.fields, "docId", "hosId", "patientId"))) {
                f.add("id", old.get("id"));
            }
            store.save("followedPatients", "id", f);
            return Reply.of(new JsonObject());
        }, "HomaInterface/HRD200053");
        // The nurse's check of the oral drugs of the scanned orders: kept on each order, answered as sent
        route(req -> {
            JsonArray verified = new JsonArray();
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject();
                if (isEmpty(Store.text(item.get("recordId"))) || store.first("orders", pick(item, "recordId")) == null) {
                    return Reply.fail("no order " + Store.text(item.get("recordId")));
                }
            }
            for (JsonElement e : req.items) {
                JsonObject change = pick(e.getAsJsonObject(), "recordId", "oralMedicationVerifier", "oralMedicationVerifierId",
                        "oralMedicationVerifyTime");
                change.addProperty("oralMedicationVerifyFlag", "1");
                store.save("orders", "recordId", change);
                verified.add(e);
            }
            return Reply.of(verified);
        }, "orderHandler/oralMedicationVerify");
        // A patient's operations to hand over (operationHandovers.json), alone or with the patient's bed
        // details; a status change from the operation list is kept as the transfer loop keeps it
        route(query("operationHandovers"), "operationHandler/getOperationHandoverList");
        route(req -> withPatient(req, "operationHandoverPOJOList", list("operationHandovers", req, Map.of()).data),
                "operationHandler/getOperationHandoverListAndPatientInfo");
        route(routes.get("operationHandler/updateOperationHandoverStatusSX"), "operationHandler/updateOperationHandoverStatusPost");
        // A doctor's review of a medical record document (reviewType 1 agree, 2 undo): kept as its check flag
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("docId")))) return Reply.fail("no docId");
            JsonObject record = store.first("medicalRecords", pick(req.fields, "patientId", "visitNo", "docId"));
            String type = Store.text(req.fields.get("reviewType"));
            boolean checked = record != null && "1".equals(Store.text(record.get("nscheckflag")));
            JsonObject result = new JsonObject();
            String refused = record == null ? "病历不存在" : "1".equals(type) ? (checked ? "病历已审签" : null)
                    : "2".equals(type) ? (checked ? null : "病历未审签") : "审签类型有误";
            if (refused != null) {
                result.addProperty("result", "false");
                result.addProperty("msg", refused);
                return Reply.of(result);
            }
            JsonObject change = pick(record, "docId");
            change.addProperty("nscheckflag", "1".equals(type) ? "1" : "0");
            for (String f : new String[] {"checkempid", "checkempname", "checkdate"}) {
                change.add(f, "1".equals(type) && req.fields.has(f) ? req.fields.get(f) : JsonNull.INSTANCE);
            }
            store.save("medicalRecords", "docId", change);
            result.addProperty("result", "true");
            return Reply.of(result);
        }, "HomaInterface/HRD10221001");
        // Handing a patient's pump-liquid orders or blood bags over to another department: the operation sent
        // (1 transfer out, 2 cancel it, 3 receive, 4 cancel the receipt) moves each to its status (0 not
        // transferred, 1 transferred out, 2 received), kept with who did it and when
        route(req -> {
            JsonArray ids = req.fields.has("recordIds") && req.fields.get("recordIds").isJsonArray()
                    ? req.fields.getAsJsonArray("recordIds") : new JsonArray();
            if (ids.size() == 0 || isEmpty(Store.text(req.fields.get("status")))) return Reply.fail("no orders or status given");
            String status = handoverStatus(Store.text(req.fields.get("status")));
            if (status == null) return Reply.fail("no operation " + Store.text(req.fields.get("status")));
            for (JsonElement id : ids) {
                JsonObject q = new JsonObject();
                q.add("recordId", id);
                if (isEmpty(Store.text(id)) || store.first("pumpLiquidHandovers", q) == null) return Reply.fail("no order " + Store.text(id));
            }
            for (JsonElement id : ids) {
                JsonObject change = pick(req.fields, "deptCode", "receiveDeptCode", "operatorId", "operatorName");
                change.add("recordId", id);
                change.addProperty("handoverStatus", status);
                change.addProperty("handoverDateTime", System.currentTimeMillis());
                store.save("pumpLiquidHandovers", "recordId", change);
            }
            return Reply.of(null);
        }, "orderHandler/pumpLiquidHandover");
        route(req -> {
            JsonObject patient = store.first("patients", pick(req.fields, "patientId"));
            if (patient == null || isEmpty(Store.text(req.fields.get("patientId")))) return Reply.fail("no patient found");
            String status = Store.text(req.fields.get("status"));
            JsonArray bags = new JsonArray();
            for (JsonObject bag : store.find("bloodBags", pick(req.fields, "patientId"))) {
                if (!bag.has("status")) bag.addProperty("status", 0);
                if (isEmpty(status) || status.equals(Store.text(bag.get("status")))) bags.add(bag);
            }
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            found.add("calveRelHandoverPOJOList", bags);
            return Reply.of(found);
        }, "bloodTransfusionHandler/getCalveRelHandoverList");
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject bag = e.getAsJsonObject();
                if (isEmpty(Store.text(bag.get("bloodId"))) || store.first("bloodBags", pick(bag, "bloodId")) == null
                        || handoverStatus(Store.text(bag.get("status"))) == null) {
                    return Reply.fail("no blood bag " + Store.text(bag.get("bloodId")));
                }
            }
            for (JsonElement e : req.items) {
                JsonObject change = pick(e.getAsJsonObject(), "bloodId", "transWardCode", "transWardName",
                        "transEmpId", "transEmpName", "transDateTime", "acceptWardCode", "acceptWardName", "acceptEmpId",
                        "acceptEmpName", "acceptDateTime");
                change.addProperty("status", Integer.parseInt(handoverStatus(Store.text(e.getAsJsonObject().get("status")))));
                store.save("bloodBags", "bloodId", change);
            }
            return Reply.of(null);
        }, "bloodTransfusionHandler/calveRelHandover");
    }

    /** The hand-over status an operation leaves (1 transfer out, 2 cancel it, 3 receive, 4 cancel the receipt), or null. */
    private static String handoverStatus(String operation) {
        int i = operation == null || operation.length() != 1 ? -1 : "1234".indexOf(operation);
        return i < 0 ? null : String.valueOf("1021".charAt(i));
    }

    /**
     * Part doctor-patient, a medical group's inpatients (scope GROUP of the patient list and its
     * tab counts): those whose medicalGroupCode is the request's groupCode; other scopes as before.
     */
    private void addDoctorPatientGroupRoutes() {
        for (String path : List.of("HomaInterface/HRD102200", "HomaInterface/HRD102212")) {
            Route scoped = routes.get(path);
            route(req -> {
                if ("GROUP".equals(Store.text(req.fields.get("scope")))) {
                    req.fields.add("medicalGroupCode", req.fields.remove("groupCode"));
                }
                return scoped.handle(req);
            }, path);
        }
    }

    /**
     * Part doctor-patient, a patient's outside files: the hospital's file classes
     * (externalFileClasses.json), a file uploaded (kept with its content under a new id, in the
     * class it names, so the visit's list and the download show it) and a file deleted.
     */
    private void addDoctorPatientExternalRoutes() {
        route(query("externalFileClasses"), "HomaInterface/HRD103006");
        route(req -> {
            JsonObject f = pick(req.fields, "patientId", "visitNo", "contentClass", "externalDesc", "fileName",
                    "doctorId", "clinicCate", "encounterNo", "fileString");
            if (isEmpty(Store.text(f.get("patientId"))) || isEmpty(Store.text(f.get("fileString")))) {
                return Reply.fail("no patient or file");
            }
            JsonObject cls = new JsonObject();
            cls.add("codeId", f.get("contentClass"));
            JsonObject found = store.first("externalFileClasses", cls);
            f.add("contentClassName", found == null ? JsonNull.INSTANCE : found.get("codeName"));
            f.add("contentName", f.get("fileName"));
            f.add("contentTitle", f.get("fileName"));
            f.add("contentType", req.fields.get("fileType"));
            f.add("doctor", req.fields.get("doctorName"));
            f.addProperty("contentSize", String.valueOf(java.util.Base64.getMimeDecoder().decode(Store.text(f.get("fileString"))).length));
            f.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            JsonObject saved = store.save("externalFiles", "externalDataId", f);
            saved.remove("fileString");
            return Reply.of(saved);
        }, "HomaInterface/HRD103007");
        route(req -> store.remove("externalFiles", "externalDataId", Store.text(req.fields.get("externalDataId"))) == 0
                ? Reply.fail("no file found") : Reply.of(new JsonObject()), "HomaInterface/HRD103008");
        // A temporary medical-record document added (kept under a new memoID with the list's patient,
        // visit and doctor fields) or its text changed
        route(req -> {
            JsonObject m = pick(req.fields, "memoTitle", "patientID", "patientName", "visitID", "creatorID", "creatorName",
                    "textContent", "mediaContent", "mediaType");
            if (isEmpty(Store.text(m.get("patientID"))) || isEmpty(Store.text(m.get("textContent")))) {
                return Reply.fail("no patient or text");
            }
            m.add("patientId", m.get("patientID"));
            m.add("visitNo", m.get("visitID"));
            m.add("doctorHisId", m.get("creatorID"));
            m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            return Reply.of(store.save("tempMedicalRecords", "memoID", m));
        }, "HomaInterface/HRD210001");
        route(req -> {
            JsonObject found = store.first("tempMedicalRecords", pick(req.fields, "memoID"));
            if (found == null || isEmpty(Store.text(req.fields.get("memoID")))) return Reply.fail("no document found");
            return Reply.of(store.save("tempMedicalRecords", "memoID", pick(req.fields, "memoID", "textContent")));
        }, "HomaInterface/HRD210003");
    }

    /**
     * The nurse library's ward-round and side jobs: the ward round's text templates (wardPatrolTemplates.json,
     * listed by function and group, the "mine" filter on their creator; added, changed, deleted), the stored
     * ward rounds listed by nurse, rooms and time, latest first, and their rooms; the specimen transport
     * steps offered to a workstation group (transportFunctions.json); pushed to-do tasks marked received;
     * SPD consumables by bar code (spdConsumables.json) and their billing to a patient (kept in spdBills.json);
     * a special exam's sheet scanned (its exam and patient) and the exams handed over; a ward memo deleted.
     */
    private void addWardPatrolRoutes() {
        route(query("wardPatrolTemplates", "userId->createUserId"), "patrolHandler/getWardPatrolTemplate");
        route(save("wardPatrolTemplates", "id", false), "patrolHandler/saveWardPatrolTemplate");
        route(update("wardPatrolTemplates", "id"), "patrolHandler/updateWardPatrolTemplate");
        route(delete("wardPatrolTemplates", "id"), "patrolHandler/deleteWardPatrolTemplate");
        route(req -> {
            JsonObject f = filter("wardPatrols", req, Map.of());
            JsonElement rooms = f.remove("roomNoList");
            Long from = millis(f.remove("startDateTime")), to = millis(f.remove("stopDateTime"));
            List<String> roomNos = new ArrayList<>();
            if (rooms != null && rooms.isJsonArray()) rooms.getAsJsonArray().forEach(r -> roomNos.add(r.getAsString()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : store.find("wardPatrols", pick(f, "wardCode", "nurseId"))) {
                Long at = millis(r.get("recordTime"));
                if ((roomNos.isEmpty() || roomNos.contains(Store.text(r.get("roomNo"))))
                        && (from == null || (at != null && at >= from)) && (to == null || (at != null && at <= to))) found.add(r);
            }
            found.sort(java.util.Comparator.comparing((JsonObject r) -> {
                Long at = millis(r.get("recordTime"));
                return at == null ? 0L : at;
            }).reversed());
            int size = intField(req, "pageSize"), index = Math.max(1, intField(req, "pageIndex"));
            Reply reply = Reply.of(null);
            if (size > 0) {
                reply.page = new JsonObject();
                reply.page.addProperty("pageIndex", index);
                reply.page.addProperty("pageSize", size);
                reply.page.addProperty("pageCount", (found.size() + size - 1) / size);
                found = found.subList(Math.min(found.size(), (index - 1) * size), Math.min(found.size(), index * size));
            }
            reply.data = withAlias(found, Map.of());
            return reply;
        }, "patrolHandler/getWardPatrolList");
        route(req -> {
            JsonArray rooms = new JsonArray();
            java.util.Set<String> seen = new java.util.TreeSet<>();
            store.find("wardPatrols", pick(filter("wardPatrols", req, Map.of()), "wardCode")).forEach(r -> seen.add(Store.text(r.get("roomNo"))));
            for (String room : seen) {
                JsonObject kv = new JsonObject();
                kv.addProperty("code", room);
                kv.addProperty("name", room);
                rooms.add(kv);
            }
            return Reply.of(rooms);
        }, "patrolHandler/getWardPatrolRoomNoDict");
        route(query("transportFunctions"), "specimenHandler/getTransportFunctionList");
        // Pushed to-do tasks received: each stored task named in idList keeps the receiving nurse and time
        route(req -> {
            int n = 0;
            JsonElement ids = req.fields.get("idList");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject task = new JsonObject();
                task.add("id", id);
                if (isEmpty(Store.text(id)) || store.first("todoTasks", task) == null) continue;
                task.add("receiveNurseId", req.fields.get("receiveNurseId"));
                task.addProperty("receiveDateTime", System.currentTimeMillis());
                store.save("todoTasks", "id", task);
                n++;
            }
            return n == 0 ? Reply.fail("no todoTasks found") : Reply.of(null);
        }, "toDoTaskHandler/receiveToDoTask");
        route(req -> {
            String code = Store.text(req.fields.get("barCode"));
            JsonArray found = new JsonArray();
            for (JsonObject item : isEmpty(code) ? List.<JsonObject>of() : store.find("spdConsumables", pick(req.fields, "barCode"))) {
                item.add("patientId", req.fields.get("patientId"));
                found.add(item);
            }
            return Reply.of(found);
        }, "consumablesHandler/getSpdInfo");
        route(req -> {
            for (JsonElement e : req.items) {
                JsonObject line = e.getAsJsonObject();
                if (isEmpty(Store.text(line.get("patientId"))) || isEmpty(Store.text(line.get("materialCode")))) {
                    return Reply.fail("no patient or consumable");
                }
            }
            return req.items.size() == 0 ? Reply.fail("no consumable sent") : save("spdBills", "id", true).handle(req);
        }, "consumablesHandler/bindSpd");
        // A scanned exam sheet answers its exam with its patient: the app sends the whole scanned text
        // ("25|EX0001", the exam id after the sheet's prefix); other queries as before
        Route priviTra = routes.get("examHandler/getPriviTraInfo");
        route(req -> {
            String code = Store.text(req.fields.get("barCode"));
            if (isEmpty(code)) return priviTra.handle(req);
            JsonObject q = new JsonObject();
            q.addProperty("examId", code.substring(code.lastIndexOf('|') + 1));
            JsonObject exam = store.first("specialExams", q);
            JsonObject patient = exam == null ? null : store.first("patients", pick(exam, "patientId"));
            if (patient == null) return Reply.fail("no exam with this bar code");
            JsonObject found = new JsonObject();
            found.add("mnBedPatVPOJO", patient);
            JsonArray exams = new JsonArray();
            exams.add(exam);
            found.add("priviTraPOJOList", exams);
            return Reply.of(found);
        }, "examHandler/getPriviTraInfo");
        route(update("specialExams", "examId", "handOverNurseId->handOverNurseId", "handOverNurseName->handOverNurseName",
                "handOverDateTime->handOverDateTime", "=1->handOverStatus"), "examHandler/handOverPriviTra");
        route(req -> store.remove("wardMemos", "id", Store.text(req.fields.get("id"))) == 0
                ? Reply.fail("no wardMemos found") : Reply.of(new JsonObject()), "memoHandler/deleteMemo");
    }

    /**
     * Part nurse-mvp-1's nurse tour screens (patrolHandler): the tour form (patrolStyles.json) with the
     * scanned patient, the patient's last tour, the ward's patients with their tour state (intervals by
     * nursing class in patrolIntervals.json), a patient's tour history with the patient, and the
     * deletion of tour items and pump-liquid patrols.
     */
    private void addPatrolRoutes() {
        // The patient a tour request names: by patient id (and visit), else by bed in the request's or caller's ward
        java.util.function.Function<Req, JsonObject> patientOf = req -> {
            JsonObject f = pick(req.fields, "patientId", "visitId", "bedNo");
            if (isEmpty(Store.text(f.get("patientId")))) {
                if (isEmpty(Store.text(f.get("bedNo")))) return null;
                JsonObject user = caller(req);
                JsonElement ward = isEmpty(Store.text(req.fields.get("wardCode"))) && user != null ? user.get("wardCode") : req.fields.get("wardCode");
                if (isEmpty(Store.text(ward))) return null;
                f.add("wardCode", ward);
            }
            return store.first("patients", f);
        };
        // A patient's latest tour item (patient id and visit of the given fields)
        java.util.function.Function<JsonObject, JsonObject> lastTour = p -> {
            JsonObject last = null;
            if (isEmpty(Store.text(p.get("patientId")))) return null;
            for (JsonObject item : store.find("patrols", pick(p, "patientId", "visitId"))) {
                Long t = millis(item.get("timePoint"));
                if (t != null && (last == null || t > millis(last.get("timePoint")))) last = item;
            }
            return last;
        };
        java.util.function.Function<JsonObject, JsonObject> form = patient -> {
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient);
            bean.add("mnPatrolStylePOJOList", withAlias(store.all("patrolStyles"), Map.of()));
            bean.add("mnPatrolStyleVsNDPOJOList", new JsonArray());
            return bean;
        };
        // The tour form with the patient; a bed-card scan (defaultSaveFlag 1) records the form's default values as a tour now
        route(req -> {
            JsonObject patient = patientOf.apply(req);
            if (patient != null && "1".equals(Store.text(req.fields.get("defaultSaveFlag")))) {
                long now = System.currentTimeMillis();
                for (JsonObject style : store.all("patrolStyles")) {
                    if (isEmpty(Store.text(style.get("_defaultValue")))) continue;
                    JsonObject item = pick(patient, "patientId", "visitId", "visitNo", "wardCode", "bedLabel", "patientName");
                    item.add("itemCode", style.get("_itemCode"));
                    item.add("itemName", style.get("_itemName"));
                    item.add("itemValue", style.get("_defaultValue"));
                    item.add("nurse", req.fields.get("nurse"));
                    item.add("nurseName", req.fields.get("nurseName"));
                    item.addProperty("timePoint", now);
                    store.save("patrols", "recordId", item);
                }
            }
            return Reply.of(form.apply(patient));
        }, "patrolHandler/patrolStyleDictAndPatientInfo");
        route(req -> Reply.of(form.apply(null)), "patrolHandler/patrolStyleDictOffLine");
        route(req -> {
            JsonObject last = lastTour.apply(req.fields);
            return Reply.of(last == null ? null : pick(last, "nurseName", "timePoint"));
        }, "patrolHandler/recentPatrolInfoOfPatient");
        route(req -> {
            JsonArray choices = new JsonArray();
            for (JsonObject style : store.all("patrolStyles")) {
                JsonObject c = new JsonObject();
                c.add("label", style.get("_itemName"));
                c.add("value", style.get("_itemCode"));
                choices.add(c);
            }
            return Reply.of(choices);
        }, "patrolHandler/itemDropDownBox");
        route(req -> {
            JsonObject patient = patientOf.apply(req);
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient);
            if (patient != null) {
                Req history = new Req();
                req.fields.entrySet().forEach(e -> history.fields.add(e.getKey(), e.getValue()));
                history.fields.add("patientId", patient.get("patientId"));
                history.fields.add("visitId", patient.get("visitId"));
                bean.add("nursingZalroLiaTOList", patrolHistory(history));
            }
            return Reply.of(bean);
        }, "patrolHandler/getZalroLiaListAndPatientInfo");
        // The ward's patients with their last tour, the next one due by nursing class, and the state:
        // 0 not toured yet, 1 toured (next not yet due), 2 overdue; filtered by the asked state
        route(req -> {
            JsonObject f = pick(req.fields, "wardCode");
            JsonObject user = caller(req);
            if (isEmpty(Store.text(f.get("wardCode"))) && user != null) f.add("wardCode", user.get("wardCode"));
            if (isEmpty(Store.text(f.get("wardCode")))) return Reply.fail("no ward");
            String asked = Store.text(req.fields.get("patrolStatusCode"));
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            Map<String, String> colors = Map.of("0", "#FB8C00", "1", "#43A047", "2", "#E53935");
            JsonArray rows = new JsonArray();
            for (JsonObject p : store.find("patients", f)) {
                JsonObject row = pick(p, "bedLabel", "patientId", "patientName", "patientSex", "visitNo");
                row.add("nursingClassCode", p.get("nursingClass"));
                JsonObject last = lastTour.apply(p);
                JsonObject q = new JsonObject();
                q.add("nursingClassCode", p.get("nursingClass"));
                JsonObject interval = isEmpty(Store.text(p.get("nursingClass"))) ? null : store.first("patrolIntervals", q);
                String state = "0";
                if (last != null) {
                    long t = millis(last.get("timePoint"));
                    row.addProperty("lastPatrolTime", format.format(new java.util.Date(t)));
                    state = "1";
                    if (interval != null) {
                        long next = t + interval.get("patrolMinutes").getAsLong() * 60000L;
                        row.addProperty("nextPatrolTime", format.format(new java.util.Date(next)));
                        if (next < System.currentTimeMillis()) state = "2";
                    }
                }
                row.addProperty("patrolStatusCode", state);
                row.addProperty("patrolStatusColor", colors.get(state));
                if (isEmpty(asked) || "all".equalsIgnoreCase(asked) || asked.equals(state)) rows.add(row);
            }
            return Reply.of(rows);
        }, "patrolHandler/getNursingWardPatrolList");
        // A tour record deleted: the patient's items of its time point (one item when its name is sent)
        route(req -> {
            int n = 0;
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject();
                if (isEmpty(Store.text(item.get("patientId"))) || millis(item.get("timePoint")) == null) continue;
                n += store.remove("patrols", pick(item, "patientId", "visitId", "timePoint", "itemName", "nurseName", "babyNo"));
            }
            return n == 0 ? Reply.fail("no patrol record found") : Reply.of(null);
        }, "patrolHandler/deleteZalroLia");
        // A pump-liquid patrol deleted: the order's patrol of that time
        route(req -> {
            int n = 0;
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject();
                if (isEmpty(Store.text(item.get("recordId"))) || millis(item.get("timePoint")) == null) continue;
                JsonObject f = pick(item, "recordId", "patientId", "visitId");
                f.add("patrolDate", item.get("timePoint"));
                n += store.remove("pumpLiquidPatrols", f);
            }
            return n == 0 ? Reply.fail("no patrol record found") : Reply.of(null);
        }, "patrolHandler/deletePumpLiquidZalroLia");
    }

    /**
     * Part nurse-ops, a patient's assessment documents: the document types of the admission (0004), patrol (0008),
     * pressure-sore (0072) and transfer-handover (0081) menus (nursingMenus.json by module) with the patient's filled
     * documents of each type (assessmentRecords.json; the patrol's within the asked period), a filled document or a
     * type's blank form (assessmentDocs.json) for the admission/discharge assessment and the operation handover form
     * (the operation's handoverDocId), their saves, the interventional operation's handover steps, and an operation
     * dispatch task moved on to the step the nurse does.
     */
    private void addAssessmentRoutes() {
        for (String[] m : new String[][] {{"0004", "admissionAssessmentHandler/getAdmissionAssessmentBasicInformation"},
                {"0008", "patrolAssessmentHandler/getPatrolAssessmentBasicInformation"},
                {"0072", "assessmentHandler/getPressureAssessmentList"}, {"0081", "assessmentHandler/getHandoverAssessmentList"}}) {
            route(req -> {
                JsonArray types = new JsonArray();
                for (JsonObject menu : store.find("nursingMenus", moduleId(m[0]))) {
                    JsonObject match = pick(req.fields, "patientId", "visitId");
                    match.add("docTypeId", menu.get("docTypeId"));
                    JsonArray docs = new JsonArray();
                    for (JsonObject r : store.find("assessmentRecords", match)) {
                        if (!"0008".equals(m[0]) || inPeriod(millis(r.get("recordTime")), req)) docs.add(docIndex(r));
                    }
                    JsonObject type = new JsonObject();
                    type.add("docType", menu.get("docTypeId"));
                    type.add("docTitle", menu.get("docTypeName"));
                    type.add("velteZaIndexPOJOList", docs);
                    types.add(type);
                }
                return Reply.of(types);
            }, m[1]);
        }
        route(req -> assessDoc(Store.text(req.fields.get("docType")), Store.text(req.fields.get("docId"))),
                "accessAssessmentHandler/getAccessAssessmentDetailedInformation");
        route(req -> isEmpty(Store.text(req.fields.get("docId"))) ? Reply.fail("no docId")
                : assessDoc(null, Store.text(req.fields.get("docId"))), "operationHandler/getOperationHandoverAssessmentDetailedInformation");
        route(routes.get("admissionAssessmentHandler/saveOrUpdateAssessment"), "accessAssessmentHandler/saveOrUpdateAccessAssessment",
                "operationHandler/saveOrUpdateOperationHandoverAssessment");
        // The interventional operation's handover steps, as the operation transfer loop's under this flow's names
        Route nodeInfo = handoverNodeInfo("interveneHandovers");
        route(req -> {
            Reply r = nodeInfo.handle(req);
            if (r.code != SUCCESS) return r;
            JsonObject bean = r.data.getAsJsonObject();
            JsonObject op = bean.remove("operationHandoverPOJO").getAsJsonObject();
            bean.add("interveneOperationHandoverPOJO", op);
            bean.add("mniohNodeDictPOJOList", bean.remove("mnohNodeDictPOJOList"));
            bean.add("docTypeId", op.get("docType"));
            return r;
        }, "operationHandler/getInterveneOperationHandoverNodeInfo");
        // The task's status becomes the step's code: the steps up to it passed (with who and when), the next one due
        route(req -> {
            JsonObject task = isEmpty(Store.text(req.fields.get("taskId"))) ? null : store.first("dispatchOrders", pick(req.fields, "taskId"));
            if (task == null) return Reply.fail("no dispatch order found");
            String code = Store.text(req.fields.get("taskStatusCode"));
            JsonArray nodes = task.getAsJsonArray("nodes");
            int done = -1;
            for (int i = 0; i < nodes.size(); i++) {
                if (Store.text(nodes.get(i).getAsJsonObject().get("nodeCode")).equals(code)) done = i;
            }
            if (done < 0) return Reply.fail("no such step: " + code);
            for (int i = 0; i < nodes.size(); i++) {
                JsonObject node = nodes.get(i).getAsJsonObject();
                node.addProperty("nodeStatus", i <= done ? 4 : i == done + 1 ? 2 : 1);
                if (i == done) {
                    JsonObject who = new JsonObject();
                    who.add("code", req.fields.get("operatorName"));
                    who.add("name", shownTime(req.fields.get("operateTime")));
                    JsonArray content = new JsonArray();
                    content.add(who);
                    node.add("nodeContentList", content);
                }
            }
            JsonObject change = pick(task, "taskId");
            change.addProperty("taskStatusCode", code);
            JsonObject status = new JsonObject();
            status.addProperty("value", code);
            status = store.first("dispatchOrderStatuses", status);
            if (status != null) change.add("taskStatusName", status.get("label"));
            change.add("nodes", nodes);
            store.save("dispatchOrders", "taskId", change);
            return Reply.of(null);
        }, "operationHandler/updateOperationDispatchOrderStatus");
    }

    /** A filled assessment document as a list's entry. */
    private static JsonObject docIndex(JsonObject record) {
        JsonObject doc = pick(record, "docId", "patientId", "patientName", "visitId", "visitNo", "wardCode");
        doc.add("docType", record.get("docTypeId"));
        doc.add("docTitle", record.get("docTypeName"));
        doc.add("creatorName", record.get("userName"));
        doc.addProperty("recordTime", millis(record.get("recordTime")));
        return doc;
    }

    /** The filled document (with its values) when a docId is given, else the blank form of the type. */
    private Reply assessDoc(String docType, String docId) {
        JsonObject record = null;
        if (!isEmpty(docId)) {
            JsonObject q = new JsonObject();
            q.addProperty("docId", docId);
            record = store.first("assessmentRecords", q);
            if (record == null) return Reply.fail("no document found");
            docType = Store.text(record.get("docTypeId"));
        }
        JsonObject type = new JsonObject();
        type.addProperty("docType", docType);
        JsonObject form = isEmpty(docType) ? null : store.first("assessmentDocs", type);
        if (form == null) return Reply.fail("no form for " + docType);
        if (record != null) {
            form.add("velteZaIndexPOJO", docIndex(record));
            if (record.has("docSummaryDataPOJOList")) form.add("docSummaryDataPOJOList", record.get("docSummaryDataPOJOList"));
        }
        return Reply.of(form);
    }

    /**
     * Part nurse-di, operations: interventional operations to hand over (interveneHandovers.json), alone or with
     * the patient's bed details; the operating room's chambers (operationChambers.json); the day's plan rows saved
     * (chamber and sequence kept) or applied (kept and no longer editable); a transport's node done by one of its
     * buttons; and the home page's counts of transports by status and of the ward's operations by confirmation.
     */
    private void addOperationRoutes() {
        route(query("interveneHandovers"), "operationHandler/getInterveneOperationHandoverList");
        route(req -> withPatient(req, "operationHandoverPOJOList", list("interveneHandovers", req, Map.of()).data),
                "operationHandler/getInterveneOperationHandoverListAndPatientInfo");
        route(req -> {
            String name = Store.text(req.fields.get("operationChamberName"));
            JsonArray found = new JsonArray();
            for (JsonObject c : store.find("operationChambers", pick(req.fields, "operationRoom"))) {
                if (isEmpty(name) || Store.text(c.get("label")).contains(name)) found.add(c);
            }
            return Reply.of(found);
        }, "operationHandler/getOperationChamberDict");
        route(operationPlanSave(false), "operationHandler/saveOrUpdateOperationPlan");
        route(operationPlanSave(true), "operationHandler/applyOperationPlan");
        route(req -> {
            JsonObject id = new JsonObject();
            id.add("id", req.fields.get("masterId"));
            JsonObject transport = isEmpty(Store.text(id.get("id"))) ? null : store.first("patientTransports", id);
            if (transport == null) return Reply.fail("no patient transport found");
            JsonArray nodes = transport.getAsJsonArray("nodeList");
            for (int i = 0; i < nodes.size(); i++) {
                JsonObject node = nodes.get(i).getAsJsonObject();
                if (!Store.text(node.get("nodeCode")).equals(Store.text(req.fields.get("taskNodeStatus")))) continue;
                JsonObject pressed = null;
                for (JsonElement b : node.has("operationButtonList") ? node.getAsJsonArray("operationButtonList") : new JsonArray()) {
                    if (b.getAsJsonObject().get("nodeButtonCode").getAsString().equals(Store.text(req.fields.get("taskAccomplish")))) pressed = b.getAsJsonObject();
                }
                if (pressed == null) return Reply.fail("no such button on the node");
                node.add("nodeStatusName", pressed.get("nodeButtonCodeName"));
                node.add("failureReason", req.fields.get("taskNodeFailureReason"));
                for (String f : new String[] {"taskNodeNurseId", "taskNodeNurseName", "taskNodeAccomplishDate"}) node.add(f, req.fields.get(f));
                node.addProperty("operationFlag", false);
                node.addProperty("currentNodeFlag", 4); // FlowLineNodeStatusEnum: 2 reached, 4 passed
                if (i + 1 < nodes.size()) nodes.get(i + 1).getAsJsonObject().addProperty("currentNodeFlag", 2);
                JsonObject change = pick(transport, "id");
                change.add("nodeList", nodes);
                return Reply.of(store.save("patientTransports", "id", change));
            }
            return Reply.fail("no such node");
        }, "operationHandler/updatePatientTransportTaskNode");
        route(req -> {
            Map<String, JsonObject> counts = new java.util.LinkedHashMap<>();
            for (JsonObject t : store.find("patientTransports", pick(req.fields, "wardCode"))) {
                JsonObject c = counts.computeIfAbsent(Store.text(t.get("transportStatusCode")), code -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("transportStatusCode", code);
                    n.add("transportStatusName", t.get("taskStatusName"));
                    n.addProperty("taskNumber", 0);
                    return n;
                });
                c.addProperty("taskNumber", c.get("taskNumber").getAsInt() + 1);
            }
            JsonArray found = new JsonArray();
            counts.values().forEach(found::add);
            return Reply.of(found);
        }, "operationHandler/getPatientTransportStatusNumber");
        route(req -> {
            Map<String, JsonObject> counts = new java.util.LinkedHashMap<>();
            for (JsonObject op : store.find("scheduledOperations", pick(req.fields, "wardCode"))) {
                JsonObject c = counts.computeIfAbsent(Store.text(op.get("ackIndicator")), state -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", state);
                    n.addProperty("name", state);
                    n.addProperty("quantity", 0);
                    return n;
                });
                c.addProperty("quantity", c.get("quantity").getAsInt() + 1);
            }
            JsonArray found = new JsonArray();
            counts.values().forEach(found::add);
            return Reply.of(found);
        }, "operationHandler/homepageOperationInfo");
    }

    /** The plan rows sent (operationPlanPOJOList, by orderId) keep their chamber and sequence; applied ones are no longer editable. */
    private Route operationPlanSave(boolean apply) {
        return req -> {
            JsonArray plans = req.fields.has("operationPlanPOJOList") ? req.fields.getAsJsonArray("operationPlanPOJOList") : new JsonArray();
            if (plans.size() == 0) return Reply.fail("no operation chosen");
            for (JsonElement p : plans) {
                JsonObject id = pick(p.getAsJsonObject(), "orderId");
                if (isEmpty(Store.text(id.get("orderId"))) || store.first("operationPlans", id) == null) return Reply.fail("no operation plan " + Store.text(id.get("orderId")));
            }
            for (JsonElement p : plans) {
                JsonObject change = pick(p.getAsJsonObject(), "orderId", "operationChamber", "operationChamberName", "operationSequence");
                for (String f : new String[] {"processingNurseId", "processingNurseName", "executeDateTime"}) change.add(f, req.fields.get(f));
                if (apply) change.addProperty("editFlag", "0");
                store.save("operationPlans", "orderId", change);
            }
            return Reply.of(null);
        };
    }

    /** An operation of this kind with the hospital's handover steps, passed up to its handoverStatus. */
    private Route handoverNodeInfo(String kind) {
        return req -> {
            JsonObject op = store.first(kind, pick(req.fields, "orderId"));
            if (op == null || isEmpty(Store.text(req.fields.get("orderId")))) return Reply.fail("no " + kind + " found");
            List<JsonObject> steps = store.all("operationHandoverNodes");
            int done = -1;
            for (int i = 0; i < steps.size(); i++) {
                if (Store.text(steps.get(i).get("nodeCode")).equals(Store.text(op.get("handoverStatus")))) done = i;
            }
            String[][] nodes = new String[steps.size()][];
            for (int i = 0; i < nodes.length; i++) {
                nodes[i] = new String[]{Store.text(steps.get(i).get("nodeCode")), Store.text(steps.get(i).get("nodeName")), String.valueOf(i <= done)};
            }
            JsonObject bean = new JsonObject();
            bean.add("operationHandoverPOJO", op);
            bean.add("mnohNodeDictPOJOList", flowNodes(nodes, n -> Boolean.parseBoolean(n[2]), n -> {
                JsonObject c = new JsonObject();
                for (JsonElement e : op.has("handoverSteps") ? op.getAsJsonArray("handoverSteps") : new JsonArray()) {
                    if (n[0].equals(Store.text(e.getAsJsonObject().get("status")))) {
                        c.addProperty("code", Store.text(e.getAsJsonObject().get("empName")));
                        c.add("name", shownTime(e.getAsJsonObject().get("operDate")));
                    }
                }
                return c;
            }));
            return Reply.of(bean);
        };
    }

    /**
     * Part nurse-mvp-2 (airbag, escort, icm history, milk feed): the airbag pressure form (airbagStyles.json, the
     * normal band on its pressure item) and each item the nurse measures (airbagRecords.json) listed by time point,
     * charted per item and deleted; an escort's ward exits and returns kept with the escort (escortPersons.json) under
     * the reasons of outWardReasons.json; a patient's infection-control records with the patient and the measure items
     * to pick; a baby's feeding orders planned in the asked period.
     */
    private void addAirbagEscortRoutes() {
        route(req -> Reply.of(withAlias(store.all("airbagStyles"), Map.of())), "patrolHandler/airbagPressureMeasurementStyle");
        route(req -> {
            if (req.items.size() == 0) return Reply.fail("no measurements sent");
            for (JsonElement e : req.items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("recordId");
                store.save("airbagRecords", "recordId", item);
            }
            return Reply.of(null);
        }, "patrolHandler/saveAirbagPressureMeasurement");
        route(delete("airbagRecords", "recordId"), "patrolHandler/deleteAirbagPressureMeasurement");
        // One record per time point and nurse, the latest first
        route(req -> {
            java.util.TreeMap<String, JsonObject> records = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject item : airbagItems(req)) {
                Long t = millis(item.get("timePoint"));
                String nurse = Store.text(item.get("nurseName"));
                records.computeIfAbsent(String.format("%015d/%s", t, nurse), k -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("recordTime", t);
                    r.addProperty("nurseName", nurse);
                    r.add("mnAirbagPMPOJOList", new JsonArray());
                    return r;
                }).getAsJsonArray("mnAirbagPMPOJOList").add(item);
            }
            JsonArray out = new JsonArray();
            records.values().forEach(out::add);
            return Reply.of(out);
        }, "patrolHandler/getAirbagPressureMeasurementList");
        // One line per form item that has measurements, in the form's order; the band is the pressure item's
        route(req -> {
            List<JsonObject> items = airbagItems(req);
            JsonObject chart = new JsonObject();
            JsonArray lines = new JsonArray();
            for (JsonObject style : store.all("airbagStyles")) {
                JsonArray points = new JsonArray();
                for (JsonObject item : items) {
                    if (java.util.Objects.equals(Store.text(item.get("itemCode")), Store.text(style.get("_itemCode")))) points.add(item);
                }
                if (style.has("maxValue")) {
                    chart.add("minValue", style.get("minValue"));
                    chart.add("maxValue", style.get("maxValue"));
                }
                if (points.size() == 0) continue;
                JsonObject line = new JsonObject();
                line.add("name", style.get("_itemName"));
                line.add("airbagPMList", points);
                lines.add(line);
            }
            chart.add("airbagPressureMeasurementDataList", lines);
            return Reply.of(chart);
        }, "patrolHandler/getAirbagPressureMeasurementTrendChart");
        // The latest time point's pressure (with its unit) and the other items as "name：value"
        route(req -> {
            Long last = null;
            for (JsonObject item : airbagItems(req)) {
                Long t = millis(item.get("timePoint"));
                if (last == null || t > last) last = t;
            }
            if (last == null) return Reply.of(null);
            JsonObject bean = new JsonObject();
            bean.addProperty("timePoint", last);
            StringBuilder others = new StringBuilder();
            for (JsonObject item : airbagItems(req)) {
                if (!last.equals(millis(item.get("timePoint")))) continue;
                bean.add("nurseName", item.get("nurseName"));
                JsonObject style = null;
                for (JsonObject s : store.all("airbagStyles")) {
                    if (java.util.Objects.equals(Store.text(s.get("_itemCode")), Store.text(item.get("itemCode")))) style = s;
                }
                if (style != null && style.has("maxValue")) {
                    bean.addProperty("airbagPressure", Store.text(item.get("itemValue")) + Store.text(style.get("suffix")));
                } else {
                    others.append(others.length() == 0 ? "" : "  ").append(Store.text(item.get("itemName"))).append("：")
                            .append(Store.text(item.get("itemValue")));
                }
            }
            bean.addProperty("earlyMicroAspirationPatients", others.toString());
            return Reply.of(bean);
        }, "patrolHandler/getLastTimeAirbagPressureMeasurement");

        route(query("outWardReasons"), "patrolHandler/getOutWardReasonDict");
        // State "1" leaves the ward for the reason of the code sent, "0" comes back
        route(req -> {
            JsonObject escort = store.first("escortPersons", pick(req.fields, "escortPersonIdNo"));
            if (escort == null || isEmpty(Store.text(req.fields.get("escortPersonIdNo")))) return Reply.fail("no escort found");
            boolean out = "1".equals(Store.text(req.fields.get("state")));
            JsonObject record = pick(req.fields, "escortPersonIdNo", "operateTime", "nurseId", "nurseName", "state", "remark");
            record.addProperty("stateName", out ? "外出" : "返回");
            record.add(out ? "outWardTime" : "backWardTime", req.fields.get("operateTime"));
            if (out) {
                JsonObject code = new JsonObject();
                code.add("value", req.fields.get("outWardReason"));
                JsonObject reason = isEmpty(Store.text(code.get("value"))) ? null : store.first("outWardReasons", code);
                if (reason == null) return Reply.fail("no such out-ward reason");
                record.add("outWardReason", reason.get("label"));
            }
            return store.append("escortPersons", "escortPersonIdNo", "records", record) ? Reply.of(null) : Reply.fail("no escort found");
        }, "patrolHandler/escortPersonOutOrBackToWard");

        // The infection-control measure items to pick from (icmStyles.json), the first picked
        route(req -> {
            JsonArray choices = new JsonArray();
            for (JsonObject s : store.all("icmStyles")) {
                JsonObject c = new JsonObject();
                c.add("label", s.get("_itemName"));
                c.add("value", s.get("_itemCode"));
                c.addProperty("checked", choices.size() == 0);
                choices.add(c);
            }
            return Reply.of(choices);
        }, "nosocomialInfectionHandler/nosocomialInfectionMeasuresItemDropDownBox");
        // The patient asked for (by id, or by bed in the caller's ward) with their records of the query's window
        route(req -> {
            Req byPatient = new Req();
            byPatient.headers.putAll(req.headers);
            JsonObject q = pick(req.fields, isEmpty(Store.text(req.fields.get("patientId"))) ? "bedNo" : "patientId", "visitId", "wardCode");
            q.entrySet().forEach(e -> byPatient.fields.add(e.getKey(), e.getValue()));
            JsonObject patient = q.size() == 0 ? null : store.first("patients", filter("patients", byPatient, Map.of()));
            JsonObject bean = new JsonObject();
            bean.add("mnBedPatVPOJO", patient == null ? JsonNull.INSTANCE : patient);
            if (patient != null) {
                Req records = new Req();
                req.fields.entrySet().forEach(e -> records.fields.add(e.getKey(), e.getValue()));
                records.fields.add("patientId", patient.get("patientId"));
                records.fields.add("visitId", patient.get("visitId"));
                bean.add("nursingZalroLiaTOList", routes.get("nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordList").handle(records).data);
            }
            return Reply.of(bean);
        }, "nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordListAndPatientInfo");

        // A baby's feeding orders (of the status asked) planned within startDateTime..stopDateTime
        route(req -> {
            Long start = millis(req.fields.get("startDateTime"));
            Long stop = millis(req.fields.get("stopDateTime"));
            JsonArray found = new JsonArray();
            for (JsonObject o : store.find("feedOrders", pick(req.fields, "patientId", "status"))) {
                Long t = millis(o.get("feedPlanDateTime"));
                if ((start == null || t != null && t >= start) && (stop == null || t != null && t <= stop)) found.add(o);
            }
            return Reply.of(found);
        }, "milkHandler/getFeedList");
    }

    /** A patient's (or baby's) airbag pressure items measured within the request's startDateTime..stopDateTime. */
    private List<JsonObject> airbagItems(Req req) {
        Long start = millis(req.fields.get("startDateTime"));
        Long stop = millis(req.fields.get("stopDateTime"));
        String baby = Store.text(req.fields.get("babyNo"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.find("airbagRecords", pick(req.fields, "patientId", "visitId"))) {
            Long t = millis(item.get("timePoint"));
            if (t != null && (start == null || t >= start) && (stop == null || t <= stop)
                    && java.util.Objects.equals(baby, Store.text(item.get("babyNo")))) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Part doctor-modules, the network clinic's remaining jobs: an outpatient record deleted (with
     * its detail), the check that a registration in consultation may have a record or orders
     * written, a refund review kept on the registration, schedules stopped (stopIndicator 1, left
     * out of the doctor's schedules) or deleted, the perform frequencies (performFreqs.json), a
     * past visit's prescription lines (visitPrescs.json), the prescription templates with their
     * drugs (drugTemplates.json), and the call notices sent to a patient (videoCallNotices.json),
     * and a new science article.
     */
    private void addDoctorClinicRoutes() {
        route(req -> {
            String no = Store.text(req.fields.get("encounterNo"));
            if (isEmpty(no) || store.remove("outpMrs", "encounterNo", no) + store.remove("outpMrDetails", "encounterNo", no) == 0) {
                return Reply.fail("no record found");
            }
            return Reply.of(new JsonObject());
        }, "hos-medical-record/delete-outp-mr");
        // queryType 1 a record, 2 orders: only while the registration is in consultation (2, 3 or 6, not returned)
        route(req -> {
            JsonObject r = isEmpty(Store.text(req.fields.get("registerId"))) ? null : store.first("registrations", pick(req.fields, "registerId"));
            if (r == null) return Reply.fail("no registrations found");
            int state = r.get("registerState").getAsInt();
            if ("1".equals(Store.text(r.get("canceledFlag"))) || state != 2 && state != 3 && state != 6) {
                return Reply.fail("2".equals(Store.text(req.fields.get("queryType"))) ? "当前就诊状态不能开医嘱" : "当前就诊状态不能写病历");
            }
            return Reply.of(new JsonObject());
        }, "out-regist/query-if-order-can-write-record");
        // A refund request reviewed: state 1 passed, 2 rejected
        route(req -> {
            String state = Store.text(req.fields.get("state"));
            if (isEmpty(Store.text(req.fields.get("registerId"))) || store.first("registrations", pick(req.fields, "registerId")) == null) {
                return Reply.fail("no registrations found");
            }
            if (!"1".equals(state) && !"2".equals(state)) return Reply.fail("unknown refund state " + state);
            JsonObject change = pick(req.fields, "registerId");
            change.addProperty("applyRefundState", state);
            store.save("registrations", "registerId", change);
            return Reply.of(new JsonObject());
        }, "out-regist/processPatientRefundOrder");
        Route stop = update("registSchedules", "registId", "=1->stopIndicator");
        route(req -> {
            Reply r = stop.handle(req);
            if (r.code == SUCCESS) r.data = new JsonObject(); // the app reads the answer
            return r;
        }, "clinicForRegist/stop-regist-scheduling");
        route(req -> {
            int n = 0;
            JsonElement ids = req.fields.get("registIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                n += store.remove("registSchedules", "registId", Store.text(id));
            }
            return n == 0 ? Reply.fail("no registSchedules found") : Reply.of(new JsonObject());
        }, "clinicForRegist/batchDeleteRegisterScheduling");
        Route schedules = routes.get("clinicForRegist/query-regist-scheduling");
        route(req -> {
            Reply r = schedules.handle(req);
            for (JsonElement day : r.code == SUCCESS ? r.data.getAsJsonArray() : new JsonArray()) {
                day.getAsJsonObject().getAsJsonArray("scheduleList").asList()
                        .removeIf(s -> "1".equals(Store.text(s.getAsJsonObject().get("stopIndicator"))));
            }
            return r;
        }, "clinicForRegist/query-regist-scheduling");
        route(query("performFreqs"), "hos-doctor-order/query-perform-freq-dict");
        route(req -> isEmpty(Store.text(req.fields.get("patientId"))) ? Reply.fail("no patient given")
                : Reply.of(withAlias(store.find("visitPrescs", pick(req.fields, "patientId", "encounterNo", "prescNo", "serialNo")), Map.of())),
                "hos-doctor-order/query-presc-info");
        // Templates of the store type asked for (queryType 1 western, 2 herbal), and one template's drugs
        route(req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : store.find("drugTemplates", pick(req.fields, "queryType"))) {
                t.remove("drugs");
                out.add(t);
            }
            return Reply.of(out);
        }, "hos-doctor-order/query-template-drug-list");
        route(req -> {
            JsonObject t = isEmpty(Store.text(req.fields.get("templateId"))) ? null : store.first("drugTemplates", pick(req.fields, "templateId"));
            return t == null ? Reply.fail("no template found") : Reply.of(t.get("drugs"));
        }, "hos-doctor-order/query-template-drug-detail");
        // The doctor's call told to the patient of a registration (the patient's IM account)
        route(req -> {
            JsonObject r = isEmpty(Store.text(req.fields.get("registerId"))) ? null : store.first("registrations", pick(req.fields, "registerId"));
            if (r == null) return Reply.fail("no registrations found");
            JsonObject notice = pick(r, "registerId", "docId", "patientId", "accid");
            notice.add("token", req.fields.get("token"));
            notice.addProperty("sendTime", System.currentTimeMillis());
            store.save("videoCallNotices", "noticeId", notice);
            return Reply.of(new JsonObject());
        }, "HomaInterface/doctorCallingVideoSendMsg");
        route(req -> {
            if (isEmpty(Store.text(req.fields.get("title"))) || isEmpty(Store.text(req.fields.get("content")))) {
                return Reply.fail("no title or content");
            }
            JsonObject a = pick(req.fields, "author", "content", "docTitle", "docTitleName", "hosDeptId", "hosDeptName", "docId",
                    "orderNo", "staffId", "state", "title", "titleImage", "hosId");
            String now = String.valueOf(System.currentTimeMillis());
            a.addProperty("createTime", now);
            a.addProperty("updateTime", now);
            a.addProperty("reading", "0");
            a.addProperty("helpful", "0");
            return Reply.of(store.save("articles", "id", a));
        }, "article/addArticle");
    }

    /**
     * Part nurse-app (devices and side jobs): the drug put / check-after-put / check-after-dispensing
     * steps written onto the orders, the patient's bedside monitor (bound or not, its view page, the
     * viewer app's package), the bed an NFC tag names (bedNfcTags.json), a COS token, uploaded images
     * (ossFiles.json), unread feedback (feedbacks.json) and adverse events (adverseEvents.json).
     */
    private void addNurseDevicesRoutes() {
        // Drug put, check after put, check after dispensing: each order named by recordId gets the step's
        // nurse and time; an order whose step is done, or whose earlier step is not, is refused.
        route(drugStep("rowDrugNurseId", null, "rowDrugNurseId", "rowDrugNurseName", "rowDrugDateTime"), "drugHandler/drugDischarge");
        route(drugStep("dosingVerifyNurseId", "rowDrugNurseId", "checkNurseId->dosingVerifyNurseId",
                "checkNurseName->dosingVerifyNurseName", "checkDateTime->dosingVerifyDateTime"), "drugHandler/dischargeCheck");
        route(drugStep("dosingSignNurseId", "dosingNurseId", "dosingSignNurseId", "dosingSignNurseName", "dosingSignDateTime"),
                "drugHandler/checkAfterDosing");
        // Whether the patient's monitor is bound ("1") and the address of its view page on this server.
        route(req -> {
            JsonObject bind = boundMonitor(req);
            JsonObject status = new JsonObject();
            status.addProperty("ifBind", bind == null ? "0" : "1");
            return Reply.of(status);
        }, "HomaInterface/HRD200076");
        route(req -> {
            JsonObject bind = boundMonitor(req);
            if (bind == null) return Reply.fail("该患者未绑定监护仪");
            return Reply.of(new JsonPrimitive(baseUrl + "/monitorView/" + Store.text(bind.get("monitorCode"))
                    + "?patientId=" + Store.text(bind.get("patientId")) + "&width=" + Store.text(req.fields.get("width"))
                    + "&height=" + Store.text(req.fields.get("height"))));
        }, "monitorHandler/getMonitorViewUrl");
        http.createContext("/monitorView/", ex -> {
            JsonObject q = new JsonObject();
            q.addProperty("monitorCode", Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
            JsonObject bind = store.first("monitorBinds", q);
            String html = bind == null ? "no such monitor" : "<html><body>监护仪 " + Store.text(bind.get("monitorCode"))
                    + " · 患者 " + Store.text(bind.get("patientId")) + "</body></html>";
            byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            ex.sendResponseHeaders(bind == null ? 404 : 200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        // The monitor viewer app's newest package (appVersions.json, sysCode mobileViewer), its file in data/download.
        http.createContext("/service-mobile-nurse/vendor.example/mobileNurse/appHandler/downloadAppPackage", ex -> {
            JsonObject q = new JsonObject();
            q.addProperty("sysCode", "mobileViewer");
            JsonObject latest = store.first("appVersions", q);
            Path file = latest == null ? null
                    : dataDir.resolve("download").resolve(Paths.get(Store.text(latest.get("url"))).getFileName().toString());
            if (file == null || !Files.isRegularFile(file)) {
                send(ex, 404, "{\"code\":-1,\"message\":\"no such file\",\"data\":null}");
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        // The bed card code an NFC tag stands for, fed to the app's scan handling.
        route(req -> {
            JsonObject tag = store.first("bedNfcTags", pick(req.fields, "NFC"));
            return tag == null ? Reply.fail("未找到该NFC标签对应的床位") : Reply.of(tag.get("bedCardCode"));
        }, "bedHandler/getBedDetailedInformationByNFC");
        // A temporary COS key pair, valid 30 minutes from now (expiredTime in seconds).
        route(req -> {
            long now = System.currentTimeMillis() / 1000;
            JsonObject token = new JsonObject();
            token.addProperty("requestId", UUID.randomUUID().toString());
            token.addProperty("tmpSecretId", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("sessionToken", UUID.randomUUID().toString());
            token.addProperty("startTime", String.valueOf(now));
            token.addProperty("nowTime", String.valueOf(now));
            token.addProperty("expiredTime", now + 1800);
            token.addProperty("expiration", java.time.Instant.ofEpochSecond(now + 1800).toString());
            return Reply.of(token);
        }, "oss/get-cos-token");
        // Uploaded images: kept per owner, business key and type, each as a data URL of its content.
        route(req -> {
            JsonObject key = pick(req.fields, "ownerId", "foreignId", "type", "hosId");
            JsonObject record = store.first("ossFiles", pick(req.fields, "ownerId", "foreignId", "type"));
            JsonArray files = record == null ? new JsonArray() : record.getAsJsonArray("fileList");
            JsonArray added = new JsonArray();
            for (JsonElement e : req.fields.getAsJsonArray("fileList")) {
                JsonObject f = e.getAsJsonObject();
                String ext = isEmpty(Store.text(f.get("extension"))) ? "jpeg" : Store.text(f.get("extension")).replace(".", "");
                String url = "data:image/" + ext + ";base64," + Store.text(f.get("fileBase64"));
                JsonObject img = new JsonObject();
                img.add("fielName", f.get("fileName"));
                img.addProperty("fileUrl", url);
                img.addProperty("thumb150", url);
                img.addProperty("thumb230", url);
                files.add(img);
                added.add(img);
            }
            key.addProperty("id", record == null ? "" : Store.text(record.get("id")));
            key.add("fileList", files);
            store.save("ossFiles", "id", key);
            JsonObject back = pick(req.fields, "ownerId", "foreignId", "type");
            back.add("fileList", added);
            return Reply.of(back);
        }, "HomaInterface/HRD10101103");
        // A registration's images: those its patient uploaded under the registration (ownerId).
        route(req -> {
            JsonObject subject = pick(req.fields, "patientId", "registerId");
            JsonArray files = new JsonArray();
            if (!isEmpty(Store.text(req.fields.get("registerId")))) {
                JsonObject q = new JsonObject();
                q.add("ownerId", req.fields.get("registerId"));
                store.find("ossFiles", q).forEach(r -> files.addAll(r.getAsJsonArray("fileList")));
            }
            subject.add("fileList", files);
            return Reply.of(subject);
        }, "oss/list");
        // The caller's unread feedback (isRead 0) in the request's hospital.
        route(req -> {
            JsonObject q = pick(req.fields, "hosId");
            JsonObject user = caller(req);
            if (user != null) q.add("userCode", user.get("userCode"));
            q.addProperty("isRead", "0");
            return Reply.of(withAlias(store.find("feedbacks", q), Map.of()));
        }, "suggestion/list-unread");
        // A doctor's adverse events in one state (0 unread, 1 read, 2 deleted).
        route(req -> {
            JsonObject subject = new JsonObject();
            subject.add("results", withAlias(store.find("adverseEvents", pick(req.fields, "hosId", "docId", "state")), Map.of()));
            return Reply.of(subject);
        }, "adverse-event/query-list");
    }

    /** The monitor bound (bindStatus 1) to the request's patient; null when none is. */
    private JsonObject boundMonitor(Req req) {
        if (isEmpty(Store.text(req.fields.get("patientId")))) return null;
        JsonObject q = pick(req.fields, "patientId");
        q.addProperty("bindStatus", "1");
        return store.first("monitorBinds", q);
    }

    /**
     * One drug step on the orders the request lists (its "orderList", else the list body): refused
     * when an order is unknown, its step already done (doneField set) or the step before not done
     * (beforeField empty); else the fields given ("from->to", or the same name) are written on it.
     */
    private Route drugStep(String doneField, String beforeField, String... fields) {
        return req -> {
            List<JsonObject> items = new ArrayList<>();
            JsonElement list = req.fields.get("orderList");
            (list != null && list.isJsonArray() ? list.getAsJsonArray() : req.items).forEach(e -> items.add(e.getAsJsonObject()));
            if (items.isEmpty()) return Reply.fail("no orders sent");
            for (JsonObject item : items) {
                JsonObject order = store.first("orders", pick(item, "recordId"));
                if (order == null) return Reply.fail("no order " + Store.text(item.get("recordId")));
                if (!isEmpty(Store.text(order.get(doneField)))) return Reply.fail(Store.text(order.get("orderText")) + " 该步骤已完成");
                if (beforeField != null && isEmpty(Store.text(order.get(beforeField)))) {
                    return Reply.fail(Store.text(order.get("orderText")) + " 上一步骤未完成");
                }
            }
            for (JsonObject item : items) {
                JsonObject change = pick(item, "recordId");
                for (String f : fields) {
                    String[] ft = f.contains("->") ? f.split("->") : new String[]{f, f};
                    if (item.has(ft[0])) change.add(ft[1], item.get(ft[0]));
                }
                store.save("orders", "recordId", change);
            }
            return Reply.of(list != null ? req.fields : req.items);
        };
    }
    /**
     * A user's workstations of the kind a screen asks for (workgroupType: 1 a doctor's
     * department, 5 a nurse ward's beds); a workstation naming no kind serves every kind, and a
     * request naming none (the login's list) gets them all.
     */
    private void addWorkstationKindRoute() {
        Route all = routes.get("loginHandler/getWorkStationList");
        route(req -> {
            JsonElement kind = req.fields.remove("workgroupType");
            Reply reply = all.handle(req);
            if (reply.code != SUCCESS || kind == null || isEmpty(Store.text(kind))) return reply;
            JsonArray out = new JsonArray();
            for (JsonElement w : reply.data.getAsJsonArray()) {
                JsonElement k = w.getAsJsonObject().get("workgroupType");
                if (k == null || Store.text(kind).equals(Store.text(k))) out.add(w);
            }
            return Reply.of(out);
        }, "loginHandler/getWorkStationList");
    }

    /**
     * The doctor's home cards: antibiotic consultations (antibioticConsultations.json) handled and not, of the
     * applying doctor, dept and branch (within the dates when sent); scheduled operations (scheduledOperations.json)
     * of today, tomorrow and the seven days from today.
     */
    private void addHomeCardRoutes() {
        route(req -> {
            String start = Store.text(req.fields.get("startDate"));
            String end = Store.text(req.fields.get("endDate"));
            int handled = 0;
            int unhandled = 0;
            for (JsonObject c : store.find("antibioticConsultations", pick(req.fields, "applyDoctorCode", "consultationDeptCode", "branchHosp"))) {
                String day = Store.text(c.get("applyDate"));
                if (!isEmpty(start) && day.compareTo(start) < 0 || !isEmpty(end) && day.compareTo(end) > 0) continue;
                if ("1".equals(Store.text(c.get("handledFlag")))) handled++;
                else unhandled++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("handledCount", handled);
            counts.addProperty("unhandledCount", unhandled);
            return Reply.of(counts);
        }, "HomaInterface/HRD200033");
        route(req -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            int[] counts = new int[3];
            for (JsonObject op : store.all("scheduledOperations")) {
                Long t = millis(op.get("scheduledDateTime"));
                if (t == null) continue;
                long days = java.time.temporal.ChronoUnit.DAYS.between(today,
                        java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
                if (days == 0) counts[0]++;
                if (days == 1) counts[1]++;
                if (days >= 0 && days < 7) counts[2]++;
            }
            JsonObject nums = new JsonObject();
            nums.addProperty("todayNum", String.valueOf(counts[0]));
            nums.addProperty("tomorrowNum", String.valueOf(counts[1]));
            nums.addProperty("weekNum", String.valueOf(counts[2]));
            return Reply.of(nums);
        }, "HomaInterface/HRD200035");
    }

    /**
     * The password reset by phone (the code texted to the number, checked as registration checks it; the new
     * password kept as its MD5 as sent on the user with that phone), the doctor's plans of a day as the home
     * page's work-plan card reads them (the half day's name as timeDesc), and the round of a scanned room: its
     * ward and the patients in its beds (wardRooms.json).
     */
    private void addResetPlanRoundRoutes() {
        route(req -> {
            String phone = Store.text(req.fields.get("cellphone"));
            JsonObject sms = isEmpty(phone) ? null : store.first("smsCodes", pick(req.fields, "cellphone"));
            if (sms == null || !md5(md5(Store.text(sms.get("captcha")))).equalsIgnoreCase(String.valueOf(Store.text(req.fields.get("captcha"))))) return Reply.fail("验证码错误");
            if (isEmpty(Store.text(req.fields.get("newPassword")))) return Reply.fail("密码不能为空");
            JsonObject q = new JsonObject();
            q.addProperty("phone", phone);
            JsonObject user = store.first("users", q);
            if (user == null) return Reply.fail("该手机号未注册");
            store.remove("smsCodes", "cellphone", phone);
            JsonObject change = pick(user, "userName");
            change.add("password", req.fields.get("newPassword"));
            store.save("users", "userName", change);
            return Reply.of(null);
        }, "HomaInterface/HRD101002");
        route(req -> {
            Reply plans = routes.get("HomaInterface/HRD200002").handle(req);
            plans.data.getAsJsonArray().forEach(p -> p.getAsJsonObject().add("timeDesc", p.getAsJsonObject().get("timeDescName")));
            return plans;
        }, "HomaInterface/HRD200001");
        route(req -> {
            JsonElement rooms = req.fields.get("roomNoList");
            JsonObject q = pick(filter("wardRooms", req, Map.of()), "wardCode");
            q.add("roomNo", rooms != null && rooms.isJsonArray() && rooms.getAsJsonArray().size() > 0 ? rooms.getAsJsonArray().get(0) : JsonNull.INSTANCE);
            JsonObject room = isEmpty(Store.text(q.get("roomNo"))) ? null : store.first("wardRooms", q);
            if (room == null) return Reply.fail("no room " + Store.text(q.get("roomNo")));
            JsonObject round = pick(room, "wardCode", "roomNo");
            JsonObject ward = store.first("wards", pick(room, "wardCode"));
            if (ward != null) round.add("wardName", ward.get("wardName"));
            JsonArray beds = new JsonArray();
            for (JsonElement bedNo : room.getAsJsonArray("bedNos")) {
                JsonObject bq = pick(room, "wardCode");
                bq.add("bedNo", bedNo);
                JsonObject patient = store.first("patients", bq);
                if (patient == null) continue;
                JsonObject bed = pick(patient, "bedLabel", "patientId", "patientName", "patientSex", "patientAge");
                bed.addProperty("sortNo", beds.size() + 1);
                beds.add(bed);
            }
            round.add("bedInfoVOList", beds);
            return Reply.of(round);
        }, "patrolHandler/getWardPatrol");
    }
}
