#!/usr/bin/env python3
"""Builds the prepopulated place database src/main/assets/databases/realv37.db.

Usage (from the project root): python3 build/make-place-db.py

What the data is: invented content, no real records. 15 places in three counties of Sweden
(Västernorrlands, Uppsala and Stockholms län) with the ids, names, owners, coordinates, kinds,
categories and tags fixed in the shared DATA.md; the parts of the app, the REST replacement
server and the remote-config defaults use the same ids. Everything else here (descriptions,
images, open hours, contact data, properties) is made up for this file:
- published 2020-01-01 and depublished 2038-01-19 (2^31 - 1 s), all in epoch seconds, except
  ...0f (Stigbergets kapell), depublished 2024-06-30: outside its published window.
- ...0e is the one external place (prop_isExternal = 1, category Second hand, one of the four
  categories that QueryHelper lets through for external places).
- geo_* hold lon/lat and cos/sin of lat/lon in radians, as QueryHelper's distance needs.
- Images are URLs only (https://images.guide.example/...). Tags are stored ",a,b," as the sync
  writes them; the main image (main_image_url) is the first image without tags. Places with a
  street-view panorama (prop_has360: ...01, ...07, ...0b) carry an image tagged ",360," from
  provider "google-maps" whose providerRef holds the pano id between "!1s" and "!2e".
  prop_hasAudio: ...07, ...0a.
- openHours is the JSON of impl/domain/repository/OpenHours: {"info", "periods": [{"validFrom",
  "validTo", "days": {"mo".."su": [{"from", "to"}]}}]}.
- Owners are the parish units of DATA.md: owner_id = enhetsid as text.

The schema is not written here: the script runs the CREATE statements of
PlaceDatabase_Impl.createAllTables (room_master_table and its identity hash included), exactly as
Room creates a new database, and sets PRAGMA user_version to pom.xml's places.database.version.
"""
import hashlib
import json
import math
import os
import re
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
IMPL = os.path.join(ROOT, "src/main/java/se/cyvotro/guide/data/db/PlaceDatabase_Impl.java")
OUT = os.path.join(ROOT, "src/main/assets/databases/realv37.db")

PUBLISHED = 1577836800      # 2020-01-01T00:00:00Z
DEPUBLISHED = 2147483647    # 2038-01-19
PAST_DEPUBLISHED = 1719705600  # 2024-06-30

CAT_MEDIEVAL = ("11111111-aaaa-4000-8000-000000000001", "Medeltida kyrka")
CAT_PILGRIM = ("11111111-aaaa-4000-8000-000000000002", "Pilgrimsled")
CAT_SECOND_HAND = ("6afb38bc-02ab-426e-91ac-dc45aa8a7d1c", "Second hand")
TAG_ORGAN = ("22222222-bbbb-4000-8000-000000000001", "Orgel")
TAG_WEDDING = ("22222222-bbbb-4000-8000-000000000002", "Vigselkyrka")

OWNERS = {
    "2010": ("Sundsvalls pastorat", "Pastorat"),
    "2011": ("Sundsvalls församling", "Församling"),
    "2012": ("Skönsmons församling", "Församling"),
    "3010": ("Uppsala pastorat", "Pastorat"),
    "3011": ("Uppsala domkyrkoförsamling", "Församling"),
    "3012": ("Vaksala församling", "Församling"),
    "4011": ("Storkyrkoförsamlingen", "Församling"),
    "4012": ("Katarina församling", "Församling"),
}

# municipality -> (county, lkf prefix, postal code, phone area code)
AREAS = {
    "Sundsvall": ("Västernorrlands län", "2281", "852 30", 60),
    "Härnösand": ("Västernorrlands län", "2280", "871 31", 611),
    "Uppsala": ("Uppsala län", "0380", "753 10", 18),
    "Stockholm": ("Stockholms län", "0180", "111 29", 8),
}

WEEKDAYS = ["mo", "tu", "we", "th", "fr"]


def open_hours(info, weekdays, weekend=None):
    days = {d: [{"from": weekdays[0], "to": weekdays[1]}] for d in WEEKDAYS}
    if weekend:
        days["sa"] = [{"from": weekend[0], "to": weekend[1]}]
        days["su"] = [{"from": weekend[0], "to": weekend[1]}]
    return json.dumps({"info": info, "periods": [
        {"validFrom": "2020-01-01", "validTo": "2037-12-31", "days": days}]}, ensure_ascii=False, separators=(",", ":"))


# (suffix, name, municipality, lat, lon, owner, kinds, details, categories, tags, short description)
PLACES = [
    ("01", "Gustav Adolfs kyrka", "Sundsvall", 62.3869, 17.2968, "2011", ["ChurchAndChapel"],
     ["Toilet", "Parking", "ToiletAccessible", "HearingLoop", "Ramp", "360"], [], [TAG_ORGAN, TAG_WEDDING],
     "Nygotisk tegelkyrka på en höjd över stadens södra del."),
    ("02", "Sundsvalls församlingshem", "Sundsvall", 62.3911, 17.3071, "2011",
     ["ParishHome", "Secretariat", "PollingStation"], ["Toilet", "Wifi", "Ramp"], [], [],
     "Församlingshem med expedition, samlingssalar och kafédagar."),
    ("03", "Skönsmons kyrka", "Sundsvall", 62.3731, 17.3399, "2012", ["ChurchAndChapel"],
     ["Parking", "HearingLoop"], [], [TAG_ORGAN], "Kyrka i trä med fristående klockstapel."),
    ("04", "Norra kyrkogården", "Sundsvall", 62.4032, 17.3005, "2010", ["Cemetery"],
     ["Parking"], [], [], "Kyrkogård med minneslund och kapell."),
    ("05", "Alnö gamla kyrka", "Sundsvall", 62.4267, 17.4306, "2012", ["ChurchAndChapel"],
     ["Parking"], [CAT_MEDIEVAL], [TAG_WEDDING], "Medeltida stenkyrka med målningar i valven."),
    ("06", "Härnösands domkyrka", "Härnösand", 62.6323, 17.9379, "2010", ["ChurchAndChapel"],
     ["Parking", "HearingLoop"], [CAT_PILGRIM], [], "Vit domkyrka i stadens centrum."),
    ("07", "Uppsala domkyrka", "Uppsala", 59.8581, 17.6339, "3011", ["ChurchAndChapel"],
     ["Toilet", "Wifi", "Cafe", "ChargingStation", "ToiletAccessible", "ToiletSoapNonAllergenic",
      "HearingLoop", "Ramp", "360", "Audio"], [CAT_MEDIEVAL], [TAG_ORGAN],
     "Stor gotisk katedral med två torn."),
    ("08", "Vaksala kyrka", "Uppsala", 59.8656, 17.6694, "3012", ["ChurchAndChapel"],
     ["Parking"], [CAT_MEDIEVAL], [], "Medeltida kyrka öster om stadskärnan."),
    ("09", "Domkyrkoförsamlingens expedition", "Uppsala", 59.8570, 17.6354, "3011", ["Secretariat"],
     ["Toilet"], [], [], "Expedition för dop, vigsel och begravning."),
    ("0a", "Gamla Uppsala kyrka", "Uppsala", 59.8979, 17.6308, "3010", ["ChurchAndChapel"],
     ["Parking", "Audio"], [CAT_MEDIEVAL, CAT_PILGRIM], [], "Medeltida kyrka intill gravhögarna."),
    ("0b", "Storkyrkan", "Stockholm", 59.3257, 18.0705, "4011", ["ChurchAndChapel"],
     ["Toilet", "Cafe", "ToiletAccessible", "HearingLoop", "Ramp", "360"], [CAT_MEDIEVAL], [TAG_ORGAN],
     "Stadens äldsta kyrka, i Gamla stan."),
    ("0c", "Katarina kyrka", "Stockholm", 59.3149, 18.0738, "4012", ["ChurchAndChapel"],
     ["HearingLoop"], [], [TAG_ORGAN, TAG_WEDDING], "Barockkyrka med stor kupol på Södermalm."),
    ("0d", "Katarina församlingshem", "Stockholm", 59.3153, 18.0761, "4012",
     ["ParishHome", "MainPollingStation"], ["Toilet", "Wifi", "Ramp"], [], [],
     "Församlingshem med lokaler för körer och grupper."),
    ("0e", "Kyrkans second hand Södermalm", "Stockholm", 59.3170, 18.0680, "4012", ["External"],
     ["Cafe"], [CAT_SECOND_HAND], [], "Butik med begagnade kläder och böcker."),
    ("0f", "Stigbergets kapell", "Sundsvall", 62.3800, 17.3200, "2011", ["ChurchAndChapel"],
     [], [], [], "Kapell som inte längre används."),
]

PROPS = ["isChurchAndChapel", "isParishHome", "isSecretariat", "isCemetery", "isExternal",
         "isPollingStation", "isMainPollingStation", "hasToilet", "hasWifi", "hasCafe",
         "hasChargingStation", "hasParking", "isToiletAccessible", "isToiletSoapNonAllergenic",
         "hasHearingLoop", "hasRamp", "has360", "hasAudio", "isNonDomestic", "isPartial"]


def id_list(items):
    return "".join("," + i for i, _ in items) + "," if items else ""


def place_row(n, p):
    suffix, name, muni, lat, lon, owner, kinds, details, cats, tags, short = p
    place_id = "7a1e0001-0000-4000-8000-0000000000" + suffix
    county, lkf, postal, area = AREAS[muni]
    flags = set("is" + k for k in kinds) | set("has" + d for d in details) | set("is" + d for d in details)
    props = [1 if f in flags else 0 for f in PROPS]
    slug = re.sub(r"[^a-z]+", "-", name.lower().translate(str.maketrans("åäö", "aao"))).strip("-")
    images = [(place_id, "", f"https://images.guide.example/places/{slug}/1.jpg", None, "guide",
               f"{name}, exteriör"),
              (place_id, "", f"https://images.guide.example/places/{slug}/2.jpg", None, "guide",
               f"{name}, interiör")]
    if "360" in details:
        images.append((place_id, ",360,", f"https://images.guide.example/places/{slug}/pano.jpg",
                       f"https://maps.guide.example/@{lat},{lon},3a/data=!3m6!1e1!3m4!1spano-{slug}!2e0!7i8192",
                       "google-maps", f"{name}, panorama"))
    if "Cemetery" in kinds:
        hours = open_hours("Kyrkogården är alltid öppen. Kapellet enligt tiderna nedan.", ("08:00", "16:00"))
    elif "External" in kinds:
        hours = open_hours("Butiken har öppet vardagar och lördagar.", ("11:00", "18:00"), ("11:00", "15:00"))
    elif "ChurchAndChapel" in kinds:
        hours = open_hours("Kyrkan är öppen dagligen, utom under förrättningar.", ("10:00", "16:00"),
                           ("10:00", "15:00"))
    else:
        hours = open_hours("Expeditionen har telefontid vardagar 10-12.", ("09:00", "15:00"))
    row = [place_id, name, short,
           f"{short} Här berättas kort om platsens historia, byggnad och verksamhet i dag.",
           images[0][2], 0, PUBLISHED, PAST_DEPUBLISHED if suffix == "0f" else DEPUBLISHED,
           "Information om platsen: guidade visningar efter överenskommelse.",
           "Entré utan trappsteg." if "Ramp" in details else "Trappsteg vid entrén.",
           id_list(cats), id_list(tags), hours,
           owner, OWNERS[owner][0], OWNERS[owner][1],
           lon, lat, math.cos(math.radians(lat)), math.sin(math.radians(lat)),
           math.cos(math.radians(lon)), math.sin(math.radians(lon))] + props + [
           f"{lkf}{n:02d}", county, muni, muni, None, "SE", "Sverige",
           f"Box {100 + n}", postal, muni, f"Kyrkgatan {n}",
           f"info.{slug}@parish.example", f"https://www.parish.example/{slug}",
           46, area, 123400 + n]
    return place_id, row, images, cats, tags


def main():
    source = open(IMPL, encoding="utf-8").read()
    create_all = source[source.index("public void createAllTables"):source.index("public void dropAllTables")]
    statements = re.findall(r'db\.execSQL\("(.*)"\);', create_all)
    entity_statements = [s for s in statements if "room_master_table" not in s]
    identity = hashlib.md5("\n".join(entity_statements).encode()).hexdigest()
    if f"'{identity}'" not in create_all:
        raise SystemExit(f"identity hash in PlaceDatabase_Impl is not the MD5 of its schema ({identity})")
    version = int(re.search(r"<places.database.version>(\d+)<",
                            open(os.path.join(ROOT, "pom.xml"), encoding="utf-8").read()).group(1))

    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    for s in statements:
        db.execute(s)
    for n, p in enumerate(PLACES, 1):
        place_id, row, images, cats, tags = place_row(n, p)
        db.execute(f"INSERT INTO place VALUES ({','.join('?' * len(row))})", row)
        db.executemany("INSERT INTO image (placeEntityIdFk, tags, url, providerRef, provider, "
                       "alternateDescription) VALUES (?,?,?,?,?,?)", images)
        db.executemany("INSERT INTO category (id, placeEntityIdFk, name) VALUES (?,?,?)",
                       [(i, place_id, name) for i, name in cats])
        db.executemany("INSERT INTO tag (id, placeEntityIdFk, name) VALUES (?,?,?)",
                       [(i, place_id, name) for i, name in tags])
    db.execute(f"PRAGMA user_version = {version}")
    db.commit()
    db.execute("VACUUM")
    db.close()
    print(f"{os.path.relpath(OUT, ROOT)}: {len(PLACES)} places, version {version}, identity {identity}")


main()
