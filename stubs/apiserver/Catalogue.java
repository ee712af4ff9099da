/*
 * Answers the app's content requests from the formats, seasons, channels, categories and genres
 * held in the server's data. handle matches each request against its path templates in order and
 * returns null for a path it does not know. Most responses are built from shared builders: link,
 * image, formatItem, episodeItem and rowRef. Rows are filled by items, which filters, sorts and
 * pages one source at a time. The episode and player responses pass through visibility first,
 * which can refuse the request.
 */
package apiserver;

import static apiserver.ApiServer.array;
import static apiserver.ApiServer.error;
import static apiserver.ApiServer.json;
import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.objects;
import static apiserver.ApiServer.str;

import apiserver.ApiServer.Req;
import apiserver.ApiServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The content part of the stand-in API server: pages, rows (paged and sorted), search, channels,
 * categories, live channels and today's guide, deep-link resolution, player videos and the
 * visibility check, all built from the formats, seasons and channels of data.json.
 */
final class Catalogue {

    /** One episode, with what the data says of its season and format. */
    static final class Ep {
        String id, format, title, visibility, pkg;
        int season, number;
        long published;
    }

    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    private static final int DURATION = 2700;
    private static final int DEFAULT_SIZE = 10;

    private final ApiServer s;
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<String, JsonObject> formats = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<String, Ep> episodes = new LinkedHashMap<>();
    private final Map<String, List<List<Ep>>> seasons = new LinkedHashMap<>();
    private final long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

    Catalogue(ApiServer s) {
        this.s = s;
        for (JsonObject c : objects(s.data.get("channels"))) channels.put(str(c, "id"), c);
        for (JsonObject c : objects(s.data.get("categories"))) categories.put(str(c, "id"), c);
        for (JsonObject g : objects(s.data.get("genres"))) genres.put(str(g, "id"), g);
        List<JsonObject> fs = objects(s.data.get("formats"));
        for (int fi = 0; fi < fs.size(); fi++) {
            JsonObject f = fs.get(fi);
            String id = str(f, "id");
            formats.put(id, f);
            List<List<Ep>> list = new ArrayList<>();
            List<JsonObject> ss = objects(f.get("seasons"));
            int total = 0;
            for (JsonObject season : ss) total += season.getAsJsonArray("episodes").size();
            int position = 0;
            for (int si = 0; si < ss.size(); si++) {
                List<Ep> eps = new ArrayList<>();
                JsonArray titles = ss.get(si).getAsJsonArray("episodes");
                for (int ei = 0; ei < titles.size(); ei++) {
                    Ep e = new Ep();
                    e.id = id + "-" + (si + 1) + "-" + (ei + 1);
                    e.format = id;
                    e.season = si + 1;
                    e.number = ei + 1;
                    e.title = titles.get(ei).getAsString();
                    e.visibility = str(ss.get(si), "visibility") != null ? str(ss.get(si), "visibility") : str(f, "visibility");
                    e.pkg = str(f, "package");
                    // A new episode a week, the last one out fi hours before today began.
                    e.published = midnight - (total - 1 - position++) * 7 * DAY - (fi + 1) * HOUR;
                    eps.add(e);
                    episodes.put(e.id, e);
                }
                list.add(eps);
            }
            seasons.put(id, list);
        }
    }

    Res handle(Req r) {
        if (r.is("GET", "/client/v1/ipLocation")) return json(obj("country", str(s.data, "country")));
        if (r.is("GET", "/client/v1/page/channel/{id}")) return channelPage(r.p.get("id"));
        if (r.is("GET", "/client/v1/page/format/{id}")) return formatPage(r.p.get("id"), r);
        if (r.is("GET", "/client/v1/page/episode/{id}")) return episodePage(r.p.get("id"), r);
        if (r.is("GET", "/client/v1/page/live/{id}")) return livePage(r.p.get("id"));
        if (r.is("GET", "/client/v1/page/live")) return livePage(channels.keySet().iterator().next());
        if (r.is("GET", "/client/v1/page/programming")) return programmingPage();
        if (r.is("GET", "/client/v1/page/u7d")) return listPage("u7d", "Últimos 7 días", "SECTION", spec("episodes", "EPISODE", "Últimos 7 días"));
        if (r.is("GET", "/client/v1/page/vertical")) return listPage("vertical", "Vertical", "VERTICAL", spec("episodes", "EPISODE", "Para ti"));
        if (r.is("GET", "/client/v1/page/search")) return searchPage();
        if (r.is("GET", "/client/v1/page/{kind}/{id}") && r.p.get("kind").matches("category|genre|tag|keyword")) return tagPage(r.p.get("kind"), r.p.get("id"), r);
        if (r.is("GET", "/client/v1/page/face/{id}")) return groupPage("people", "face", "FACE", r.p.get("id"), r);
        if (r.is("GET", "/client/v1/page/aggregator/{id}")) return groupPage("collections", "aggregator", "EDITORIALAGGREGATOR", r.p.get("id"), r);
        if (r.is("GET", "/client/v1/page/marketing/{type}")) {
            JsonElement page = s.data.getAsJsonObject("marketingPages").get(r.p.get("type"));
            return page != null ? json(page) : ApiServer.notFound();
        }
        if (r.is("GET", "/client/v1/row/{id}")) return row(r.p.get("id"), r);
        if (r.is("GET", "/client/v1/row/live/{id}")) return liveRow(channels.get(r.p.get("id")) == null ? null : List.of(channels.get(r.p.get("id"))), "En directo");
        if (r.is("GET", "/client/v1/row/epg/{id}")) return guideRow(r.p.get("id"));
        if (r.is("GET", "/client/v1/channels")) return json(array(withHome().stream().map(this::channelLink).collect(Collectors.toList())));
        if (r.is("GET", "/client/v1/categories")) return json(array(categories.values().stream()
                .map(c -> obj("title", str(c, "title"), "link", link(tagPath("CATEGORY", str(c, "id")), "CATEGORY")))
                .collect(Collectors.toList())));
        if (r.is("GET", "/client/v1/menu/u7d")) return json(array(channels.values().stream()
                .map(c -> obj("title", str(c, "title"), "link", link(listHref(spec("episodes", "EPISODE", str(c, "title")), "channel", str(c, "id")), "U7D")))
                .collect(Collectors.toList())));
        if (r.is("GET", "/client/v1/info/channel-grouper-container")) return json(obj("title", "Guía", "description", "Canales de televisión",
                "channelGroupers", array(List.of(obj("id", "tv", "title", "Televisión", "description", "Canales", "isRadio", false,
                        "channelIds", array(channels.keySet().stream().map(com.google.gson.JsonPrimitive::new).collect(Collectors.toList())))))));
        if (r.is("GET", "/client/v1/continue/format/{id}")) return continueWatching(r.p.get("id"), r);
        if (r.is("GET", "/client/v1/url")) return resolve(r);
        if (r.is("GET", "/client/v1/download/episode/{id}")) {
            Ep e = episodes.get(r.p.get("id"));
            if (e == null) return ApiServer.notFound();
            Res refused = visibility(r, e.visibility, e.pkg);
            return refused != null ? refused : json(obj("token", "dl-" + e.id + "-" + System.currentTimeMillis(), "downloadable", true));
        }
        if (r.is("GET", "/player/v1/visibility/{id}")) return visibilityOf(r, r.p.get("id"));
        if (r.is("GET", "/player/v1/episode/{id}")) return playerEpisode(r, r.p.get("id"));
        if (r.is("GET", "/player/v1/live/{id}")) return playerLive(r, r.p.get("id"));
        return null;
    }

    // ---- building blocks ----------------------------------------------------------------------

    JsonObject link(String path, String pageType) {
        String web = path.replaceFirst("^/client/v1/page/", "/web/").replaceFirst("^/client/v1/", "/web/");
        return obj("href", s.base + path, "pageType", pageType, "url", s.base + web);
    }

    JsonObject image(String id) {
        JsonObject images = new JsonObject();
        for (String kind : new String[] {"HORIZONTAL", "VERTICAL", "HORIZONTAL_CLEAN", "VERTICAL_CLEAN", "SQUARE", "CHARACTER",
                "HORIZONTAL_HIGHLIGHTED", "VERTICAL_HIGHLIGHTED"}) {
            images.add(kind, obj("path", s.base + "/media/img/" + id + "/" + kind.toLowerCase(Locale.ROOT)));
        }
        return obj("title", id, "alt", id, "images", images);
    }

    JsonObject channelLink(JsonObject c) {
        String id = str(c, "id");
        return obj("id", id, "contentId", id, "title", str(c, "title"), "type", "CHANNEL", "image", image("channel-" + id),
                "link", link("/client/v1/page/channel/" + id, "CHANNEL"));
    }

    /** The home page as the app's main channel (the logo of the channel bar), then the TV channels. */
    List<JsonObject> withHome() {
        JsonObject home = s.data.getAsJsonObject("home");
        List<JsonObject> out = new ArrayList<>();
        out.add(obj("id", str(home, "id"), "title", str(home, "title"), "color", str(home, "color"), "main", true));
        out.addAll(channels.values());
        return out;
    }

    /** The channels property: one ChannelPropertyDTO a channel. */
    JsonArray channelProperties() {
        return array(withHome().stream().map(c -> {
            String id = str(c, "id");
            String img = s.base + "/media/img/channel-" + id;
            return obj("id", id, "title", str(c, "title"), "color", str(c, "color"), "imageURL", img, "whiteImageURL", img + "/white",
                    "miniImageURL", img + "/mini", "dogImageURL", img + "/dog", "eventId", id, "adobeEventName", id,
                    "main", c.has("main") && c.get("main").getAsBoolean(), "kidz", c.has("kidz") && c.get("kidz").getAsBoolean(),
                    "iconShadow", img + "/shadow", "iconClear", img + "/clear");
        }).collect(Collectors.toList()));
    }

    JsonObject tag(String kind, String id) {
        Map<String, JsonObject> from = kind.equals("CATEGORY") ? categories : genres;
        JsonObject t = from.get(id);
        if (t == null) return null;
        // a show's info tab opens its tags by their url, as pages of the API
        JsonObject link = link(tagPath(kind, id), kind);
        link.add("url", link.get("href"));
        return obj("title", str(t, "title"), "link", link);
    }

    /** A category's or genre's page; its query names it, as the app's links carry one (it appends &customPage=true). */
    static String tagPath(String kind, String id) {
        String k = kind.toLowerCase(Locale.ROOT);
        return "/client/v1/page/" + k + "/" + id + "?" + k + "Id=" + id;
    }

    JsonObject formatItem(JsonObject f) {
        String id = str(f, "id");
        return obj("contentId", id, "formatID", id, "type", "FORMAT", "title", str(f, "title"), "description", str(f, "description"),
                "image", image(id), "imageFormat", image(id), "link", link("/client/v1/page/format/" + id, "FORMAT"),
                "mainChannel", str(f, "channel"), "visibility", str(f, "visibility"), "packageId", str(f, "package"),
                "ageRating", str(f, "ageRating"), "category", title(categories, str(f, "category")), "genre", title(genres, str(f, "genre")),
                "productionYear", str(f, "year"), "monoChapter", false, "open", true, "progress", 0);
    }

    JsonObject episodeItem(Ep e, Req r) {
        JsonObject f = formats.get(e.format);
        return obj("contentId", e.id, "formatID", e.format, "type", "EPISODE", "title", e.title, "subTitle", str(f, "title"),
                "description", str(f, "description"), "duration", DURATION, "image", image(e.id), "imageFormat", image(e.format),
                "link", link("/client/v1/page/episode/" + e.id, "EPISODE"), "linkFormat", link("/client/v1/page/format/" + e.format, "FORMAT"),
                "mainChannel", str(f, "channel"), "visibility", e.visibility, "packageId", e.pkg, "ageRating", str(f, "ageRating"),
                "seasonEpNumber", "T" + e.season + " E" + e.number, "notDownloadable", false, "open", true,
                "progress", s.accounts.progress(r, e.id));
    }

    private static String title(Map<String, JsonObject> from, String id) {
        return id == null || from.get(id) == null ? null : str(from.get(id), "title");
    }

    /** Today's guide of a channel: each entry's start and end in epoch millis. */
    List<JsonObject> guide(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        String id = str(c, "id");
        for (JsonElement g : c.getAsJsonArray("guide")) {
            JsonArray a = g.getAsJsonArray();
            long start = midnight + LocalTime.parse(a.get(0).getAsString()).toSecondOfDay() * 1000L;
            long end = start + a.get(1).getAsLong() * 60_000L;
            String format = a.get(3).isJsonNull() ? null : a.get(3).getAsString();
            out.add(obj("contentId", id + "-" + start, "title", a.get(2).getAsString(), "description", a.get(2).getAsString() + " en " + str(c, "title"),
                    "image", image("live-" + id), "type", "LIVE", "startTime", start, "endTime", end, "mainChannel", id,
                    "geoblocked", false, "rightsBroadcast", true, "formatId", format, "episodeTitle", a.get(2).getAsString(),
                    "logoURL", s.base + "/media/img/channel-" + id, "link", link("/client/v1/page/live/" + id, "LIVE"),
                    "linkFormat", format == null ? null : link("/client/v1/page/format/" + format, "FORMAT")));
        }
        for (int i = 0; i + 1 < out.size(); i++) out.get(i).addProperty("nextProgram", str(out.get(i + 1), "title"));
        return out;
    }

    /** What a channel airs now: its live item, with contentId the channel's id. */
    JsonObject onAir(JsonObject c) {
        long now = System.currentTimeMillis();
        List<JsonObject> g = guide(c);
        JsonObject item = g.stream().filter(i -> i.get("startTime").getAsLong() <= now && now < i.get("endTime").getAsLong())
                .findFirst().orElse(g.get(g.size() - 1));
        item.addProperty("contentId", str(c, "id"));
        return item;
    }

    // ---- pages --------------------------------------------------------------------------------

    /** A row spec: where its items come from, its type and title; more keys filter. */
    static JsonObject spec(String source, String type, String title) {
        return obj("source", source, "type", type, "title", title);
    }

    String listHref(JsonObject spec, String... filters) {
        StringBuilder b = new StringBuilder("/client/v1/row/list?");
        for (Map.Entry<String, JsonElement> e : spec.entrySet()) b.append(e.getKey()).append('=').append(enc(e.getValue().getAsString())).append('&');
        for (int i = 0; i + 1 < filters.length; i += 2) b.append(filters[i]).append('=').append(enc(filters[i + 1])).append('&');
        return b.substring(0, b.length() - 1);
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    /** A row as a page lists it: title, type and href, the items come from the href. */
    JsonObject rowRef(String id, JsonObject spec, String href) {
        return obj("id", id, "type", str(spec, "type"), "title", str(spec, "title"), "href", s.base + href,
                "defaultSortType", str(spec, "defaultSortType"), "rowSize", "M", "recommended", false, "hideTitle", false);
    }

    private JsonObject page(String id, String title, String pageType, List<JsonObject> rows) {
        return obj("id", id, "title", title, "seoTitle", title, "description", title, "pageType", pageType, "metricType", pageType,
                "rows", array(rows), "self", link("/client/v1/page/" + pageType.toLowerCase(Locale.ROOT) + "/" + id, pageType),
                "channels", s.base + "/client/v1/channels", "categories", s.base + "/client/v1/categories",
                "linkLive", link("/client/v1/page/live", "LIVE"), "linkProgramming", link("/client/v1/page/programming", "PROGRAMMING"),
                "linkVertical", link("/client/v1/page/vertical?verticalId=vertical", "VERTICAL"),
                "search", link("/client/v1/page/search", "SEARCH"), "menuU7Ds", s.base + "/client/v1/menu/u7d",
                "rowLive", s.base + "/client/v1/row/live", "image", image(id));
    }

    private Res channelPage(String id) {
        JsonObject home = s.data.getAsJsonObject("home");
        if (id.equals(str(home, "id"))) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : objects(home.get("rows"))) rows.add(rowRef(str(row, "id"), row, "/client/v1/row/" + str(row, "id")));
            JsonObject page = page(id, str(home, "title"), "CHANNEL", rows);
            page.addProperty("mainChannel", channels.keySet().iterator().next());
            return json(page);
        }
        JsonObject c = channels.get(id);
        if (c == null) return ApiServer.notFound();
        List<JsonObject> rows = new ArrayList<>();
        rows.add(rowRef("live-" + id, spec("live", "LIVE", "Ahora en " + str(c, "title")), "/client/v1/row/live/" + id));
        JsonObject series = spec("formats", "FORMAT", "Series y programas");
        rows.add(rowRef("formats-" + id, series, listHref(series, "channel", id)));
        JsonObject latest = spec("episodes", "EPISODE", "Últimos capítulos");
        rows.add(rowRef("episodes-" + id, latest, listHref(latest, "channel", id)));
        JsonObject page = page(id, str(c, "title"), "CHANNEL", rows);
        page.addProperty("mainChannel", id);
        page.add("linkLive", link("/client/v1/page/live/" + id, "LIVE"));
        return json(page);
    }

    private Res listPage(String id, String title, String pageType, JsonObject spec) {
        return json(page(id, title, pageType, List.of(rowRef(id, spec, listHref(spec)))));
    }

    /** A category, genre, tag or keyword page: one row of its formats, its first items inline (page, size, sortType apply). */
    private Res tagPage(String kind, String id, Req r) {
        boolean category = kind.equals("category") || categories.containsKey(id) && !genres.containsKey(id);
        JsonObject t = (category ? categories : genres).get(id);
        if (t == null) return ApiServer.notFound();
        String pageType = kind.toUpperCase(Locale.ROOT);
        JsonObject spec = spec("formats", "FORMAT", str(t, "title"));
        spec.addProperty("defaultSortType", "AZ");
        spec.addProperty(category ? "category" : "genre", id);
        JsonObject row = items(r, kind + "-" + id, spec, s.base + listHref(spec));
        JsonObject page = page(id, str(t, "title"), pageType, List.of(row));
        page.addProperty("tagType", pageType);
        page.add("advGoogle", obj("adUnit", "/" + kind + "/" + id, "url", s.base + "/web/" + kind + "/" + id));
        return json(page);
    }

    /** A person's or a collection's page: its description and one row of its formats, its first items inline. */
    private Res groupPage(String list, String kind, String pageType, String id, Req r) {
        JsonObject g = objects(s.data.get(list)).stream().filter(o -> id.equals(str(o, "id"))).findFirst().orElse(null);
        if (g == null) return ApiServer.notFound();
        JsonObject spec = spec("formats", "FORMAT", str(g, "title"));
        spec.addProperty("ids", String.join(",", objectsOrStrings(g.get("formats"))));
        JsonObject page = page(id, str(g, "title"), pageType, List.of(items(r, kind + "-" + id, spec, s.base + listHref(spec))));
        page.addProperty("description", str(g, "description"));
        page.add("advGoogle", obj("adUnit", "/" + kind + "/" + id, "url", s.base + "/web/" + kind + "/" + id));
        return json(page);
    }

    private Res searchPage() {
        JsonObject formatsSpec = spec("search", "FORMAT", "Series y programas");
        JsonObject episodesSpec = spec("search", "EPISODE", "Capítulos");
        List<JsonObject> rows = List.of(
                obj("type", "FORMAT", "title", str(formatsSpec, "title"), "href", s.base + listHref(formatsSpec), "defaultSortType", "RECOMMENDED"),
                obj("type", "EPISODE", "title", str(episodesSpec, "title"), "href", s.base + listHref(episodesSpec), "defaultSortType", "NEWEST"));
        return json(obj("title", "Buscador", "pageType", "SEARCH", "rows", array(rows)));
    }

    private Res formatPage(String id, Req r) {
        JsonObject f = formats.get(id);
        if (f == null) return ApiServer.notFound();
        JsonObject page = formatItem(f);
        page.remove("type");
        page.addProperty("id", id);
        page.addProperty("pageType", "FORMAT");
        page.addProperty("metricType", "FORMAT");
        page.addProperty("seoTitle", str(f, "title"));
        page.addProperty("shortDescription", str(f, "description"));
        page.addProperty("premium", "PAID_CONTENT".equals(str(f, "visibility")));
        page.add("self", link("/client/v1/page/format/" + id, "FORMAT"));
        page.add("format", obj("id", id, "title", str(f, "title"), "link", link("/client/v1/page/format/" + id, "FORMAT"), "monoChapter", false));
        // the page of one season (the first, or the one its seasonId names): the season picker opens each season's page
        JsonArray seasonList = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        List<List<Ep>> ss = seasons.get(id);
        String shown = r.q("seasonId") != null ? r.q("seasonId") : id + "-1";
        for (int i = 0; i < ss.size(); i++) {
            String seasonTitle = str(objects(f.get("seasons")).get(i), "title");
            JsonObject spec = spec("episodes", "EPISODE", seasonTitle);
            String seasonId = id + "-" + (i + 1);
            seasonList.add(obj("title", seasonTitle, "link", link("/client/v1/page/format/" + id + "?seasonId=" + seasonId, "SEASON")));
            if (seasonId.equals(shown)) rows.add(rowRef("season-" + seasonId, spec, listHref(spec, "format", id, "seasonId", seasonId)));
        }
        page.add("seasons", seasonList);
        // the show's cast: the people of the data who appear in it, a row of the info tab
        JsonObject cast = spec("people", "FACES", "Reparto");
        if (!groups("people", id).isEmpty()) rows.add(rowRef("faces-" + id, cast, listHref(cast, "format", id)));
        page.add("rows", array(rows));
        page.addProperty("numberOfEpisode", ss.stream().mapToInt(List::size).sum());
        page.add("channel", channelLink(channels.get(str(f, "channel"))));
        JsonArray tags = new JsonArray();
        JsonObject categoryTag = tag("CATEGORY", str(f, "category"));
        JsonObject genreTag = tag("GENRE", str(f, "genre"));
        if (categoryTag != null) tags.add(categoryTag);
        if (genreTag != null) tags.add(genreTag);
        page.add("tags", tags);
        page.add("categoryLink", categoryTag);
        page.add("genreLink", genreTag);
        page.addProperty("continueWatching", s.base + "/client/v1/continue/format/" + id);
        page.add("linkPremium", link("/client/v1/page/marketing/OFFERS", "MARKETING"));
        if (str(f, "package") != null) page.add("packages", array(List.of(obj("id", str(f, "package"), "name", str(f, "package")))));
        return json(page);
    }

    private Res episodePage(String id, Req r) {
        Ep e = episodes.get(id);
        if (e == null) return ApiServer.notFound();
        JsonObject f = formats.get(e.format);
        JsonObject page = episodeItem(e, r);
        page.remove("type");
        page.addProperty("id", id);
        page.addProperty("type", "EPISODE");
        page.addProperty("pageType", "EPISODE");
        page.addProperty("metricType", "EPISODE");
        page.addProperty("urlVideo", s.base + "/player/v1/episode/" + id);
        page.addProperty("publicationDate", e.published);
        page.addProperty("lastModifiedDate", e.published);
        page.addProperty("numberOfEpisode", e.number);
        page.addProperty("drm", false);
        page.addProperty("premium", "PAID_CONTENT".equals(e.visibility));
        page.add("self", link("/client/v1/page/episode/" + id, "EPISODE"));
        page.add("rrss", obj("url", "/web/episode/" + id, "title", e.title));
        page.add("channel", channelLink(channels.get(str(f, "channel"))));
        JsonObject format = formatItem(f);
        format.addProperty("id", e.format);
        page.add("format", format);
        String seasonTitle = str(objects(f.get("seasons")).get(e.season - 1), "title");
        JsonObject spec = spec("episodes", "EPISODE", seasonTitle);
        String seasonHref = listHref(spec, "format", e.format, "seasonId", e.format + "-" + e.season);
        page.add("currentSeason", obj("title", seasonTitle, "seasonNumber", e.season, "link", link(seasonHref, "SEASON")));
        page.add("rows", array(List.of(rowRef("season-" + e.format + "-" + e.season, spec, seasonHref))));
        Ep next = neighbour(e, 1), previous = neighbour(e, -1);
        if (next != null) page.addProperty("urlNextVideo", s.base + "/client/v1/page/episode/" + next.id);
        if (previous != null) page.addProperty("urlPreviousVideo", s.base + "/client/v1/page/episode/" + previous.id);
        if (e.pkg != null) page.add("packages", array(List.of(obj("id", e.pkg, "name", e.pkg))));
        if (f.has("firstMinutes")) page.add("linkFirstMinutes", link("/client/v1/page/episode/" + id, "EPISODE"));
        JsonArray tags = new JsonArray();
        JsonObject categoryTag = tag("CATEGORY", str(f, "category"));
        if (categoryTag != null) tags.add(categoryTag);
        page.add("tags", tags);
        return json(page);
    }

    private Ep neighbour(Ep e, int step) {
        List<Ep> all = seasons.get(e.format).stream().flatMap(List::stream).collect(Collectors.toList());
        int i = all.indexOf(e) + step;
        return i >= 0 && i < all.size() ? all.get(i) : null;
    }

    private Res livePage(String id) {
        JsonObject c = channels.get(id);
        if (c == null) return ApiServer.notFound();
        JsonObject now = onAir(c);
        return json(obj("id", id, "title", str(c, "title"), "seoTitle", str(c, "title"), "description", str(now, "title"),
                "pageType", "LIVE", "mainChannel", id, "urlVideo", s.base + "/player/v1/live/" + id,
                "urlVideoStartOver", s.base + "/player/v1/live/" + id + "?startover=true", "image", image("live-" + id),
                "self", link("/client/v1/page/live/" + id, "LIVE"), "channel", channelLink(c),
                "rows", array(List.of(rowRef("epg-" + id, spec("guide", "LIVE", "Programación de hoy"), "/client/v1/row/epg/" + id))),
                "linkU7D", link(listHref(spec("episodes", "EPISODE", str(c, "title")), "channel", id), "U7D")));
    }

    private Res programmingPage() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : channels.values()) {
            String id = str(c, "id");
            rows.add(obj("type", "PROGRAMMING", "title", str(c, "title"), "href", s.base + "/client/v1/row/epg/" + id,
                    "link", link("/client/v1/page/live/" + id, "LIVE"), "mainChannel", id));
        }
        return json(obj("title", "Programación", "seoTitle", "Programación", "description", "La guía de hoy", "rows", array(rows), "rowsRadio", new JsonArray()));
    }

    // ---- rows ---------------------------------------------------------------------------------

    private Res row(String id, Req r) {
        if (id.equals("list")) {
            JsonObject spec = new JsonObject();
            r.query.forEach((k, v) -> {
                if (!k.matches("page|size|sortType|text")) spec.addProperty(k, v);
            });
            return json(items(r, "list", spec, s.base + listHref(spec)));
        }
        if (id.equals("live")) return liveRow(new ArrayList<>(channels.values()), "En directo");
        if (id.equals("androidPreview")) id = objects(s.data.getAsJsonObject("home").get("rows")).stream()
                .filter(row -> "HIGHLIGHT".equals(str(row, "type"))).map(row -> str(row, "id")).findFirst().orElse(id);
        for (JsonObject row : objects(s.data.getAsJsonObject("home").get("rows"))) {
            if (id.equals(str(row, "id"))) return json(items(r, id, row, s.base + "/client/v1/row/" + id));
        }
        switch (id) {
            case "continueWatching": return json(items(r, id, spec("continueWatching", "CONTINUEWATCHING", "Continuar viendo"), s.base + r.path));
            case "following": return json(items(r, id, spec("following", "FORMAT", "Mi lista"), s.base + r.path));
            case "recommended": return json(items(r, id, spec("recommended", "FORMAT", "Recomendados"), s.base + r.path));
            case "recording": return json(items(r, id, spec("recording", "RECORDING", "Grabaciones"), s.base + r.path));
            default: return ApiServer.notFound();
        }
    }

    private Res liveRow(List<JsonObject> list, String title) {
        if (list == null) return ApiServer.notFound();
        List<JsonObject> items = list.stream().map(this::onAir).collect(Collectors.toList());
        return json(obj("type", "LIVE_CHANNEL", "title", title, "href", s.base + "/client/v1/row/live", "rowSize", "M",
                "itemRows", array(items), "link", link("/client/v1/page/live", "LIVE"),
                "pageInfo", pageInfo(0, items.size(), items.size())));
    }

    private Res guideRow(String id) {
        JsonObject c = channels.get(id);
        if (c == null) return ApiServer.notFound();
        List<JsonObject> items = guide(c);
        return json(obj("type", "LIVE", "title", str(c, "title"), "href", s.base + "/client/v1/row/epg/" + id, "rowSize", "M",
                "itemRows", array(items), "link", link("/client/v1/page/live/" + id, "LIVE")));
    }

    /** A row page by page: its items from the spec's source, filtered, sorted, then page and size. */
    private JsonObject items(Req r, String id, JsonObject spec, String href) {
        String source = str(spec, "source");
        List<JsonObject> all;
        switch (source) {
            case "formats":
                all = filterFormats(spec).stream().map(this::formatItem).collect(Collectors.toList());
                break;
            case "recommended":
                List<String> seen = s.accounts.following(r);
                s.accounts.watchingIds(r).stream().filter(episodes::containsKey).forEach(e -> seen.add(episodes.get(e).format));
                all = formats.values().stream().filter(f -> !seen.contains(str(f, "id"))).map(this::formatItem).collect(Collectors.toList());
                break;
            case "episodes":
                all = filterEpisodes(spec).stream().map(e -> episodeItem(e, r)).collect(Collectors.toList());
                break;
            case "live":
                all = channels.values().stream().map(this::onAir).collect(Collectors.toList());
                break;
            case "channels":
                all = channels.values().stream().map(this::channelLink).collect(Collectors.toList());
                break;
            case "categories":
                all = categories.values().stream().map(c -> obj("contentId", str(c, "id"), "type", "CATEGORY", "title", str(c, "title"),
                        "image", image("category-" + str(c, "id")), "link", link(tagPath("CATEGORY", str(c, "id")), "CATEGORY")))
                        .collect(Collectors.toList());
                break;
            case "people":
            case "collections":
                String kind = source.equals("people") ? "face" : "aggregator", type = source.equals("people") ? "FACE" : "EDITORIALAGGREGATOR";
                all = groups(source, str(spec, "format")).stream().map(g -> obj("contentId", str(g, "id"), "type", type, "title", str(g, "title"),
                        "image", image(str(g, "id")), "link", link("/client/v1/page/" + kind + "/" + str(g, "id"), type))).collect(Collectors.toList());
                break;
            case "search":
                all = search(r.q("text"), str(spec, "type"), r);
                break;
            case "following":
                all = s.accounts.following(r).stream().filter(formats::containsKey).map(f -> formatItem(formats.get(f))).collect(Collectors.toList());
                break;
            case "continueWatching":
                all = s.accounts.watchingIds(r).stream().filter(episodes::containsKey).map(e -> episodeItem(episodes.get(e), r))
                        .filter(i -> i.get("progress").getAsDouble() < 100).collect(Collectors.toList());
                break;
            default:
                all = new ArrayList<>();
        }
        sort(all, r.q("sortType") != null ? r.q("sortType") : str(spec, "defaultSortType"));
        int size = Math.max(1, r.q("size", DEFAULT_SIZE));
        int pageNumber = Math.max(0, r.q("page", 0));
        List<JsonObject> slice = all.subList(Math.min(all.size(), pageNumber * size), Math.min(all.size(), (pageNumber + 1) * size));
        JsonObject row = obj("id", id, "type", str(spec, "type"), "title", str(spec, "title"), "href", href,
                "defaultSortType", str(spec, "defaultSortType"), "rowSize", "M", "itemRows", array(slice),
                "pageInfo", pageInfo(pageNumber, size, all.size()));
        return row;
    }

    /** The people or collections of the data, those with the format when one is named. */
    private List<JsonObject> groups(String list, String format) {
        return objects(s.data.get(list)).stream().filter(g -> format == null || objectsOrStrings(g.get("formats")).contains(format))
                .collect(Collectors.toList());
    }

    private static JsonObject pageInfo(int page, int size, int total) {
        int pages = (total + size - 1) / size;
        return obj("pageNumber", page, "totalElements", total, "totalPages", pages, "first", page == 0, "last", page >= pages - 1,
                "hasNext", page < pages - 1, "hasPrevious", page > 0);
    }

    private List<JsonObject> filterFormats(JsonObject spec) {
        List<String> ids = !spec.has("ids") ? null : spec.get("ids").isJsonArray() ? objectsOrStrings(spec.get("ids")) : List.of(str(spec, "ids").split(","));
        List<JsonObject> out = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) if (formats.containsKey(id)) out.add(formats.get(id));
            return out;
        }
        for (JsonObject f : formats.values()) {
            if (matches(spec, "channel", f) && matches(spec, "category", f) && matches(spec, "genre", f) && matches(spec, "visibility", f)) out.add(f);
        }
        return out;
    }

    private static List<String> objectsOrStrings(JsonElement array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    private static boolean matches(JsonObject spec, String key, JsonObject f) {
        return !spec.has(key) || str(spec, key).equals(str(f, key));
    }

    private List<Ep> filterEpisodes(JsonObject spec) {
        String format = str(spec, "format"), season = str(spec, "seasonId"), channel = str(spec, "channel");
        Predicate<Ep> keep = e -> (format == null || e.format.equals(format)) && (season == null || (e.format + "-" + e.season).equals(season))
                && (channel == null || channel.equals(str(formats.get(e.format), "channel")));
        List<Ep> out = episodes.values().stream().filter(keep).collect(Collectors.toList());
        if (season == null) out.sort(Comparator.comparingLong((Ep e) -> e.published).reversed());
        return out;
    }

    private void sort(List<JsonObject> items, String sortType) {
        if (sortType == null) return;
        Comparator<JsonObject> byTitle = Comparator.comparing(i -> fold(str(i, "title")));
        Comparator<JsonObject> byDate = Comparator.comparingLong(i -> {
            Ep e = episodes.get(str(i, "contentId"));
            return e != null ? e.published : 0L;
        });
        switch (sortType.toUpperCase(Locale.ROOT)) {
            case "AZ": items.sort(byTitle); break;
            case "ZA": items.sort(byTitle.reversed()); break;
            case "NEWEST": items.sort(byDate.reversed()); break;
            case "OLDEST": case "OLD": items.sort(byDate); break;
            default: break;
        }
    }

    /** Lower case without accents, so "misión" and "MISION" match. */
    static String fold(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Formats or episodes whose title, format title or description hold every word of the text. */
    private List<JsonObject> search(String text, String type, Req r) {
        List<String> words = List.of(fold(text).trim().split("\\s+"));
        if (text == null || text.isBlank()) return new ArrayList<>();
        Predicate<String> hit = hay -> words.stream().allMatch(hay::contains);
        if ("EPISODE".equals(type)) {
            return episodes.values().stream()
                    .filter(e -> hit.test(fold(e.title + " " + str(formats.get(e.format), "title"))))
                    .map(e -> episodeItem(e, r)).collect(Collectors.toList());
        }
        return formats.values().stream().filter(f -> hit.test(fold(str(f, "title") + " " + str(f, "description"))))
                .map(this::formatItem).collect(Collectors.toList());
    }

    // ---- watching, links, player --------------------------------------------------------------

    /** Where to go on for a format: the episode in progress, else the first one. */
    private Res continueWatching(String formatId, Req r) {
        List<List<Ep>> ss = seasons.get(formatId);
        if (ss == null) return ApiServer.notFound();
        List<Ep> all = ss.stream().flatMap(List::stream).collect(Collectors.toList());
        Ep current = null;
        for (String id : s.accounts.watchingIds(r)) {
            Ep e = episodes.get(id);
            if (e != null && e.format.equals(formatId)) {
                current = e;
                break;
            }
        }
        boolean inProgress = current != null && s.accounts.progress(r, current.id) < 100;
        Ep go = current == null ? all.get(0) : inProgress ? current : neighbour(current, 1) != null ? neighbour(current, 1) : current;
        return json(obj("inProgress", inProgress, "link", link("/client/v1/page/episode/" + go.id, "EPISODE"),
                "watch", String.valueOf(current == null ? 0 : (long) s.accounts.position(r, current.id)),
                "firstEpisode", link("/client/v1/page/episode/" + all.get(0).id, "EPISODE"),
                "firstEpisodeBySeason", link("/client/v1/page/episode/" + ss.get(go.season - 1).get(0).id, "EPISODE"),
                "lastEpisode", link("/client/v1/page/episode/" + go.id, "EPISODE")));
    }

    /** client/v1/url: a web URL (href=...) or formatId/seasonNumber/episodeNumber to the page it names. */
    private Res resolve(Req r) {
        String path;
        if (r.q("formatId") != null) {
            String format = r.q("formatId");
            if (!formats.containsKey(format)) return ApiServer.notFound();
            int season = r.q("seasonNumber", 1), number = r.q("episodeNumber", 0);
            path = number > 0 ? "/client/v1/page/episode/" + format + "-" + season + "-" + number : "/client/v1/page/format/" + format;
        } else {
            String href = r.q("href");
            if (href == null) return error(400, "invalid_request", "Missing href");
            String p = href.contains("://") ? URI.create(href.replace(" ", "%20")).getPath() : href;
            String[] parts = p.replaceAll("^/+|/+$", "").split("/");
            if (parts.length == 0 || parts[0].isEmpty()) path = "/client/v1/page/channel/" + str(s.data.getAsJsonObject("home"), "id");
            else if (parts.length >= 3 && parts[0].equals("web")) path = "/client/v1/page/" + parts[1] + "/" + parts[2];
            else return ApiServer.notFound();
        }
        String[] parts = path.split("/");
        String type = parts[4].toUpperCase(Locale.ROOT);
        boolean known = type.equals("EPISODE") ? episodes.containsKey(parts[5]) : type.equals("FORMAT") ? formats.containsKey(parts[5])
                : type.equals("CHANNEL") ? channels.containsKey(parts[5]) || parts[5].equals(str(s.data.getAsJsonObject("home"), "id"))
                : type.equals("LIVE") ? channels.containsKey(parts[5]) : categories.containsKey(parts[5]) || genres.containsKey(parts[5]);
        if (!known) return ApiServer.notFound();
        JsonObject link = link(path, type);
        return json(obj("pageType", type, "redirect", false, "jsonld", "", "href", str(link, "href"), "url", str(link, "url")));
    }

    private Res visibilityOf(Req r, String contentId) {
        Ep e = episodes.get(contentId);
        if (e != null) {
            Res refused = visibility(r, e.visibility, e.pkg);
            return refused != null ? refused : ApiServer.noContent();
        }
        JsonObject c = channels.get(contentId);
        if (c == null && formats.containsKey(contentId)) return ApiServer.noContent();
        if (c == null) return error(404, "not_available", "Content not available");
        Res refused = visibility(r, str(c, "premium") != null ? "PAID_CONTENT" : "FREE", str(c, "premium"));
        return refused != null ? refused : ApiServer.noContent();
    }

    /** Null when the request may see content of this visibility; otherwise the refusal. */
    Res visibility(Req r, String visibility, String pkg) {
        if (s.vpn) return json(403, obj("error", "vpn", "error_description", "Content not available through a VPN",
                "detail", obj("ip", "127.0.0.1", "time", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())));
        if (!s.from.equals(s.data.get("country").getAsString())) return error(403, "geoblocked", "Content not available in your country");
        if (visibility == null || visibility.equals("FREE")) return null;
        if (r.session == null) return error(401, "required_registered", "User must be registered");
        if (visibility.equals("PAID_CONTENT") && !s.purchases.has(r.session.account, pkg)) return error(403, "required_paid", "Content requires a package");
        return null;
    }

    private JsonObject source(String path, String type) {
        return obj("src", s.base + path, "type", type);
    }

    private Res playerEpisode(Req r, String id) {
        Ep e = episodes.get(id);
        if (e == null) return error(404, "not_available", "Content not available");
        Res refused = visibility(r, e.visibility, e.pkg);
        if (refused != null) return refused;
        JsonObject f = formats.get(e.format);
        JsonArray sources = array(List.of(source("/media/dash/manifest.mpd", "application/dash+xml"),
                source("/media/hls/index.m3u8", "application/vnd.apple.mpegurl"), source("/media/clip.mp4", "video/mp4")));
        return json(obj("id", id, "titulo", e.title, "descripcion", str(f, "description"), "tipo", "VOD", "videoType", "EPISODE",
                "metricType", "EPISODE", "imgPoster", s.base + "/media/img/" + id, "imgLogo", s.base + "/media/img/channel-" + str(f, "channel"),
                "positionLogo", "RIGHT", "channel", str(f, "channel"), "ageRating", str(f, "ageRating"), "userInfo", userInfo(r, e.format), "geoblocked", false, "live", false,
                "autoplay", true, "sources", sources, "sourcesType", "VOD", "duration", DURATION, "progress", s.accounts.progress(r, id),
                "format", obj("id", e.format, "title", str(f, "title"), "image", image(e.format)), "playMaxQuality", 1080,
                "maxQuality", "HD", "fastChannel", false, "vertical", false, "endTime", 0, "audioDescription", false));
    }

    /**
     * The signed-in user: their id, their packages that take in the format (subscriptions, by package id) and, with a
     * parental PIN, the playing profile's age: content rated at or above it asks for the PIN.
     */
    private JsonObject userInfo(Req r, String format) {
        if (r.session == null) return null;
        JsonObject info = obj("id", str(r.session.account.user, "id"), "subscriptions", array(s.purchases.including(r.session.account, format)
                .stream().map(id -> obj("packageId", id)).collect(Collectors.toList())));
        if (r.session.account.pin == null) return info;
        r.session.account.profiles.stream().filter(p -> str(p, "id").equals(r.session.profile))
                .map(p -> str(p, "ageRating")).findFirst().ifPresent(age -> info.addProperty("userAgeRating", age));
        return info;
    }

    private Res playerLive(Req r, String id) {
        JsonObject c = channels.get(id);
        if (c == null) return error(404, "not_available", "Content not available");
        Res refused = visibility(r, str(c, "premium") != null ? "PAID_CONTENT" : "FREE", str(c, "premium"));
        if (refused != null) return refused;
        JsonObject now = onAir(c);
        JsonArray hls = array(List.of(source("/media/hls/index.m3u8", "application/vnd.apple.mpegurl")));
        JsonArray fromStart = array(List.of(source("/media/hls/index.m3u8?from=start", "application/vnd.apple.mpegurl")));
        return json(obj("id", id, "titulo", str(now, "title"), "descripcion", str(now, "description"), "tipo", "LIVE", "videoType", "LIVE",
                "metricType", "LIVE", "imgPoster", s.base + "/media/img/live-" + id, "imgLogo", s.base + "/media/img/channel-" + id,
                "channel", id, "geoblocked", false, "live", true, "autoplay", true, "sources", hls, "sourcesLive", hls, "sourcesStartOver", fromStart,
                "sourcesType", "LIVE", "timeVideoStartOver", now.get("startTime").getAsLong(), "endTime", now.get("endTime").getAsLong(),
                "fastChannel", false, "vertical", false, "playMaxQuality", 1080));
    }

}
