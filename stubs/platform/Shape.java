// Stand-in for the platform's reply serialisation: it writes the JSON each endpoint answers with, in
// the field names and types of the platform's reply objects (shapes.json: one line of
// "field:type" per reply object, "s" text, "t" a time as text, "i" whole number, "d" number, "b" flag, "o" any,
// "m" map, List<X>, other names are nested objects), filling them from the stand-in's store.
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shape {
    /** One reply: a record, a list page, a value or nothing; with the platform's code and message. */
    static final class Reply {
        JsonElement data;
        boolean ok = true;
        String code, msg = "success";
        int total = -1, page = 1, size = 10;

        Reply(JsonElement data) {
            this.data = data;
        }

        static Reply fail(String code, String msg) {
            Reply r = new Reply(null);
            r.ok = false;
            r.code = code;
            r.msg = msg;
            return r;
        }
    }

    static final class T {
        final String n;
        final List<T> a = new ArrayList<>();

        T(String n) {
            this.n = n;
        }
    }

    private static final List<String> SLOTS = Arrays.asList("data", "items", "list", "rows", "records", "content", "result");
    private static final List<String> NAMES = Arrays.asList("name", "title", "path", "url", "filePath", "fixed", "fileName");
    private static final List<String> META = Arrays.asList("code", "msg", "message", "success", "status");
    private final Map<String, String[]> params = new HashMap<>();
    private final Map<String, LinkedHashMap<String, String>> beans = new HashMap<>();
    private final JsonObject aliases;

    Shape(JsonObject shapes, JsonObject aliases) {
        this.aliases = aliases;
        for (Map.Entry<String, JsonElement> e : shapes.entrySet()) {
            String s = e.getValue().getAsString().trim();
            if (s.startsWith("<")) {
                params.put(e.getKey(), s.substring(1, s.indexOf('>')).split(","));
                s = s.substring(s.indexOf('>') + 1).trim();
            }
            LinkedHashMap<String, String> f = new LinkedHashMap<>();
            for (String p : s.isEmpty() ? new String[0] : s.split(" +")) {
                int c = p.indexOf(':');
                f.put(c < 0 ? p : p.substring(0, c), c < 0 ? "s" : p.substring(c + 1));
            }
            beans.put(e.getKey(), f);
        }
    }

    static T parse(String s) {
        int[] pos = {0};
        return parse(s.replace(" ", ""), pos);
    }

    private static T parse(String s, int[] p) {
        int b = p[0];
        while (p[0] < s.length() && "<>,".indexOf(s.charAt(p[0])) < 0) p[0]++;
        T t = new T(s.substring(b, p[0]));
        if (p[0] < s.length() && s.charAt(p[0]) == '<') {
            do {
                p[0]++;
                t.a.add(parse(s, p));
            } while (s.charAt(p[0]) == ',');
            p[0]++;
        }
        return t;
    }

    private LinkedHashMap<String, T> fields(T t) {
        LinkedHashMap<String, String> f = beans.get(t.n);
        LinkedHashMap<String, T> out = new LinkedHashMap<>();
        if (f == null) return out;
        String[] ps = params.getOrDefault(t.n, new String[0]);
        for (Map.Entry<String, String> e : f.entrySet()) {
            T ft = parse(e.getValue());
            out.put(e.getKey(), bind(ft, ps, t.a));
        }
        return out;
    }

    private static T bind(T ft, String[] ps, List<T> args) {
        for (int i = 0; i < ps.length; i++)
            if (ps[i].equals(ft.n)) return i < args.size() ? args.get(i) : new T("o");
        T c = new T(ft.n);
        for (T x : ft.a) c.a.add(bind(x, ps, args));
        return c;
    }

    private static boolean list(T t) {
        return t.n.equals("List");
    }

    private static boolean prim(T t) {
        return t.n.length() == 1;
    }

    // A record's value for a reply field: its own key, else the names the seed's "aliases" give the
    // field for the reply object, for the record's collection ("_c") or for all records ("*").
    private JsonElement get(JsonObject o, String k, String bean) {
        JsonElement v = o.get(k);
        for (String c : new String[]{bean, o.has("_c") ? o.get("_c").getAsString() : "", "*"}) {
            JsonObject al = aliases.has(c) ? aliases.getAsJsonObject(c) : null;
            if ((v == null || v.isJsonNull()) && al != null && al.has(k))
                for (JsonElement a : al.getAsJsonArray(k)) if (v == null && o.has(a.getAsString())) v = o.get(a.getAsString());
        }
        return v;
    }

    /** A store value in the type the reply object has for it (null when it can't be one). */
    JsonElement value(T t, JsonElement v, int depth) {
        if (v == null || v.isJsonNull()) return list(t) ? new JsonArray() : null;
        if (list(t)) {
            T e = t.a.isEmpty() ? new T("o") : t.a.get(0);
            JsonArray out = new JsonArray();
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    JsonElement y = value(e, x, depth + 1);
                    if (y != null) out.add(y);
                }
            } else if (!(v.isJsonPrimitive() && v.getAsString().isEmpty())) {
                JsonElement y = value(e, v, depth + 1);
                if (y != null) out.add(y);
            }
            return out;
        }
        if (v.isJsonArray() && !t.n.equals("o"))
            return v.getAsJsonArray().size() == 0 ? null : value(t, v.getAsJsonArray().get(0), depth);
        switch (t.n) {
            case "o":
                if (v.isJsonObject() && v.getAsJsonObject().has("_c")) {
                    v = v.deepCopy();
                    v.getAsJsonObject().remove("_c");
                }
                return v;
            case "m":
                return v.isJsonObject() ? v : null;
            case "t": // a time the reply holds as text
                if (!v.isJsonPrimitive()) return null;
                try {
                    return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(v.getAsString()))));
                } catch (NumberFormatException e) {
                    return new JsonPrimitive(v.getAsString());
                }
            case "s":
                if (v.isJsonObject()) for (String k : NAMES) if (v.getAsJsonObject().has(k)) return value(t, v.getAsJsonObject().get(k), depth);
                return v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString()) : null;
            case "i":
            case "d":
            case "b":
                if (!v.isJsonPrimitive()) return null;
                JsonPrimitive p = v.getAsJsonPrimitive();
                if (t.n.equals("b"))
                    return new JsonPrimitive(p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsDouble() != 0 : "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString()));
                if (p.isBoolean()) return new JsonPrimitive(p.getAsBoolean() ? 1 : 0);
                try {
                    double d = Double.parseDouble(p.getAsString());
                    return t.n.equals("d") ? new JsonPrimitive(d) : new JsonPrimitive((long) d);
                } catch (NumberFormatException e) {
                    return null;
                }
            default:
                if (depth > 10 || !beans.containsKey(t.n)) return null;
                JsonObject out = new JsonObject();
                LinkedHashMap<String, T> fs = fields(t);
                if (v.isJsonPrimitive()) {
                    String k = null;
                    for (Map.Entry<String, T> f : fs.entrySet())
                        if (f.getValue().n.equals("s") && (k == null || NAMES.contains(f.getKey()) && !NAMES.contains(k))) k = f.getKey();
                    if (k != null) out.add(k, v);
                    return out;
                }
                JsonObject o = v.getAsJsonObject();
                for (Map.Entry<String, T> f : fs.entrySet()) {
                    T ft = f.getValue();
                    JsonElement fv = get(o, f.getKey(), t.n), y = value(ft, fv, depth + 1);
                    // a nested object the record does not hold is read from the record itself
                    if (y == null && fv == null && !prim(ft) && !list(ft) && depth < 3) {
                        y = value(ft, o, depth + 2);
                        if (y != null && y.getAsJsonObject().size() < 2) y = null;
                    }
                    if (y != null) out.add(f.getKey(), y);
                }
                return out;
        }
    }

    /** The whole reply of an endpoint whose reply type is {@code type}. */
    JsonElement reply(String type, Reply r) {
        T t = parse(type);
        if (list(t) || (prim(t) && !t.n.equals("o"))) return value(t, r.data, 0);
        if (t.n.equals("o")) {
            JsonObject out = new JsonObject();
            meta(out, null, r, false);
            if (r.data != null) out.add("data", r.data);
            return out;
        }
        return place(t, r, 0);
    }

    private int overlap(T t, JsonObject o, int depth) {
        if (depth > 4 || prim(t) || list(t)) return 0;
        int here = 0, deep = 0;
        for (Map.Entry<String, T> f : fields(t).entrySet()) {
            if (o.has(f.getKey()) && !META.contains(f.getKey())) here++;
            if (SLOTS.contains(f.getKey())) deep = Math.max(deep, overlap(f.getValue(), o, depth + 1));
        }
        return Math.max(here, deep);
    }

    private JsonObject place(T t, Reply r, int depth) {
        LinkedHashMap<String, T> fs = fields(t);
        String slot = null;
        JsonElement d = r.data;
        if (d != null && depth < 6) {
            for (String s : SLOTS) {
                T ft = fs.get(s);
                // a text slot the record itself holds (a reply's "result") is the record's field
                if (ft == null || (prim(ft) && d.isJsonObject() && d.getAsJsonObject().has(s))) continue;
                if (d.isJsonArray() ? list(ft) || (!prim(ft) && holdsList(ft, 0)) : !d.isJsonObject() || !list(ft)) {
                    slot = s;
                    break;
                }
            }
            if (slot == null && d.isJsonArray())
                for (Map.Entry<String, T> f : fs.entrySet()) if (list(f.getValue())) slot = slot == null ? f.getKey() : slot;
            if (slot != null && d.isJsonObject() && !fs.get(slot).n.equals("o")) {
                int here = 0;
                for (String k : fs.keySet()) if (d.getAsJsonObject().has(k) && !META.contains(k) && !SLOTS.contains(k)) here++;
                if (here > overlap(fs.get(slot), d.getAsJsonObject(), 0)) slot = null;
            }
        }
        JsonObject out;
        boolean merged = false;
        if (slot != null) {
            out = new JsonObject();
            T ft = fs.get(slot);
            JsonElement y = list(ft) || prim(ft) ? value(ft, d, depth + 1) : place(ft, r, depth + 1);
            if (y != null) out.add(slot, y);
        } else if (d != null && d.isJsonObject() && fs.keySet().stream().anyMatch(k -> !META.contains(k) && d.getAsJsonObject().has(k))) {
            out = (JsonObject) value(t, d, depth);
            merged = true;
        } else out = new JsonObject();
        if (out == null) out = new JsonObject();
        meta(out, fs, r, merged);
        return out;
    }

    private boolean holdsList(T t, int depth) {
        if (depth > 3) return false;
        for (Map.Entry<String, T> f : fields(t).entrySet())
            if (SLOTS.contains(f.getKey()) && (list(f.getValue()) || (!prim(f.getValue()) && holdsList(f.getValue(), depth + 1)))) return true;
        return false;
    }

    private void meta(JsonObject out, Map<String, T> fs, Reply r, boolean merged) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        m.put("code", new JsonPrimitive(r.code));
        m.put("msg", new JsonPrimitive(r.msg));
        m.put("message", new JsonPrimitive(r.msg));
        m.put("success", new JsonPrimitive(r.ok));
        m.put("status", new JsonPrimitive(r.ok));
        if (!r.ok) m.put("error", new JsonPrimitive(r.msg));
        if (!r.ok) m.put("result", new JsonPrimitive(r.msg));
        if (r.total >= 0) {
            for (String k : new String[]{"total", "totalCount", "totalNum", "totalElements", "count", "totalRecord"}) m.put(k, new JsonPrimitive(r.total));
            for (String k : new String[]{"pages", "totalPage", "totalPages", "pageCount"}) m.put(k, new JsonPrimitive((r.total + r.size - 1) / Math.max(1, r.size)));
            for (String k : new String[]{"page", "pageNum", "pageNo", "current", "currentPage"}) m.put(k, new JsonPrimitive(r.page));
            for (String k : new String[]{"pageSize", "size"}) m.put(k, new JsonPrimitive(r.size));
        }
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            String k = e.getKey();
            if (out.has(k)) continue;
            if (fs == null) {
                if (META.contains(k)) out.add(k, e.getValue());
                continue;
            }
            T ft = fs.get(k);
            if (ft == null || (k.equals("status") && (merged ? !ft.n.equals("b") : ft.n.equals("i"))) || (merged && k.equals("message"))) continue; // a record's own message is its text
            JsonElement y = value(ft, e.getValue(), 0);
            if (y != null) out.add(k, y);
        }
    }
}
