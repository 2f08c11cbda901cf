# Stand-in for the app's content servers (www.news-proxy.example, api.newsapp.example, www.feedapp.example):
# answers the app's requests from content.json by filtering and paging, and serves blank PNGs for the image URLs it hands out.
# Usage: python3 content_server.py [port]   (or CONTENT_SERVER_PORT=port; default 80, on 127.0.0.1)
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

BASE = "http://www.news-proxy.example"

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "content.json"), encoding="utf-8") as f:
    DATA = json.load(f)
CATEGORIES = {c["shortcode"]: c for c in DATA["categories"]}
CHANNELS = {c["shortcode"]: c for c in DATA["channels"]}
ITEMS = {i["id"]: i for i in DATA["items"]}


def blank_png(size=8, grey=0xDD):
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body) & 0xFFFFFFFF)
    rows = b"".join(b"\x00" + bytes([grey]) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 0, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


PNG = blank_png()


def to_int(text, default):
    try:
        return max(0, int(text))
    except (TypeError, ValueError):
        return default


def item_json(item):
    channel = CHANNELS[item["channel"]]
    out = {"id": item["id"], "title": item["title"]}
    if "user_nick_name" in item:
        out["user_nick_name"] = item["user_nick_name"]
    out.update(content=item["content"], category_shortcode=channel["category"],
               category_name=CATEGORIES[channel["category"]]["name"], source=channel["name"],
               feed_short_code=channel["shortcode"], pub_date=item["pub_date"])
    for key in ("duration", "view_count"):
        if key in item:
            out[key] = item[key]
    sizes = [] if item["image"] == "none" else item["image"].split(",")
    image = BASE + "/images/" + item["id"] + "-%s.png"
    out["image_available"] = "true" if sizes else "false"
    out["image_small"] = image % "s" if "small" in sizes else ""
    out["image_medium"] = image % "m" if "medium" in sizes else ""
    if "large" in sizes:
        out["image_large"] = image % "l"
    out["link"] = BASE + "/watch/" + item["id"]
    out["link_text"] = item["link_text"]
    if "link_share" in item:
        out["link_share"] = item["link_share"]
    return out


def find_items(q):
    kind, value = q.get("type", ""), q.get("value", "")
    if kind == "home":
        cats = q["category_shortcodes"].split(",") if "category_shortcodes" in q else list(CATEGORIES)
        match = lambda i: CHANNELS[i["channel"]]["category"] in cats
    elif kind == "category":
        match = lambda i: CHANNELS[i["channel"]]["category"] == value
    elif kind == "tag":
        match = lambda i: value in i["tags"]
    elif kind == "domain":
        match = lambda i: i["channel"] == value
    else:
        return None
    found = sorted((i for i in DATA["items"] if match(i)), key=lambda i: (i["pub_date"], i["id"]), reverse=True)
    start, limit = to_int(q.get("start"), 0), to_int(q.get("limit"), 20)
    return [item_json(i) for i in found[start:start + limit]]


def find_channels(q):
    found = sorted((c for c in DATA["channels"] if c["category"] == q.get("category")), key=lambda c: int(c["rank"]))
    return [{"category_shortcode": c["category"], "category_name": CATEGORIES[c["category"]]["name"],
             "shortcode": c["shortcode"], "name": c["name"], "description": c["description"],
             "thumbnail": BASE + "/images/ch-" + c["shortcode"] + ".png",
             "cover_img": BASE + "/images/cover-" + c["shortcode"] + ".png",
             "rank": c["rank"], "rating": c["rating"], "follower_count": c["follower_count"]} for c in found]


def find_apps(q):
    groups = q["includes"].split(",") if "includes" in q else None
    return [{k: a[k] for k in ("title", "body", "image_url", "package_name", "button_text")}
            for a in DATA["apps"] if groups is None or set(groups) & set(a["groups"])]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if path == "/api/json-proxy" and q.get("uri") == "/api/click2":
            items = find_items(q)
            if items is None:
                self.send_error(400, "unknown list type")
            else:
                self.send_json(items)
        elif path == "/api/json-proxy" and q.get("uri") == "/api/feeds":
            self.send_json(find_channels(q))
        elif path == "/api/mobile-app":
            self.send_json(find_apps(q))
        elif path == "/api/mobile-message":
            self.send_json(DATA["messages"])
        elif path.startswith("/images/") and path.endswith(".png") and "/" not in path[len("/images/"):]:
            self.send_body("image/png", PNG)
        elif path.startswith("/watch/") and path[len("/watch/"):] in ITEMS:
            title = ITEMS[path[len("/watch/"):]]["title"]
            page = "<html><head><title>%s</title></head><body><h1>%s</h1></body></html>" % (title, title)
            self.send_body("text/html; charset=utf-8", page.encode("utf-8"))
        else:
            self.send_error(404)

    def send_json(self, value):
        self.send_body("application/json; charset=utf-8", json.dumps(value, ensure_ascii=False).encode("utf-8"))

    def send_body(self, content_type, body):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Cache-Control", "max-age=60")
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("CONTENT_SERVER_PORT", "80"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("content server on 127.0.0.1:%d" % port, flush=True)
    server.serve_forever()
