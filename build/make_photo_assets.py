#!/usr/bin/env python3
"""Writes the photo editor's asset pictures (made here, no outside source):
src/main/assets/sticker/<1..7>/<n>.png (shapes in colours; 15, 14, 22, 16, 9, 10, 30 per
category, the counts PhotoEditFragment names) and src/main/assets/pattern/<1..12>.png (tiling
textures for text and overlays)."""
import math, os, struct, sys, zlib

def png(path, w, h, pixel):
    raw = bytearray()
    for y in range(h):
        raw.append(0)
        for x in range(w):
            raw.extend(pixel(x, y))
    def chunk(kind, data):
        c = struct.pack('>I', len(data)) + kind + data
        return c + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)

def hsv(h, s, v):
    i = int(h * 6) % 6; f = h * 6 - int(h * 6)
    p, q, t = v * (1 - s), v * (1 - f * s), v * (1 - (1 - f) * s)
    r, g, b = [(v, t, p), (q, v, p), (p, v, t), (p, q, v), (t, p, v), (v, p, q)][i]
    return int(r * 255), int(g * 255), int(b * 255)

def inside(shape, u, v, k):
    # u, v in -1..1
    if shape == 0:
        return u * u + v * v <= 0.85
    if shape == 1:  # star with k+4 points
        a = math.atan2(v, u); r = math.hypot(u, v)
        n = 4 + k % 4
        return r <= 0.45 + 0.45 * abs(math.cos(n * a / 2))
    if shape == 2:  # heart
        x, y = u * 1.2, -v * 1.2 + 0.2
        return (x * x + y * y - 1) ** 3 - x * x * y ** 3 <= 0
    if shape == 3:  # diamond
        return abs(u) + abs(v) <= 0.9
    return max(abs(u), abs(v)) <= 0.8 and not (max(abs(u), abs(v)) <= 0.4)  # frame

def sticker(cat, n, size=64):
    shape = (cat + n) % 5
    col = hsv(((cat * 7 + n * 3) % 24) / 24.0, 0.75, 0.95)
    def px(x, y):
        u = (x + 0.5) / size * 2 - 1; v = (y + 0.5) / size * 2 - 1
        if inside(shape, u, v, n):
            shade = 1.0 - 0.25 * (u + v + 2) / 4
            return bytes((int(col[0] * shade), int(col[1] * shade), int(col[2] * shade), 255))
        return b'\x00\x00\x00\x00'
    return px

def pattern(i, size=32):
    c1 = hsv((i * 5 % 12) / 12.0, 0.7, 0.95); c2 = hsv(((i * 5 + 6) % 12) / 12.0, 0.6, 0.6)
    def px(x, y):
        kind = i % 4
        if kind == 0: on = (x // 8 + y // 8) % 2 == 0
        elif kind == 1: on = ((x + y) // 6) % 2 == 0
        elif kind == 2: on = (x - 16) ** 2 + (y - 16) ** 2 < 81
        else: on = (y // 4) % 2 == 0
        c = c1 if on else c2
        return bytes((c[0], c[1], c[2], 255))
    return px

def main(root):
    counts = [15, 14, 22, 16, 9, 10, 30]
    for cat, count in enumerate(counts, 1):
        for n in range(1, count + 1):
            png(f'{root}/src/main/assets/sticker/{cat}/{n}.png', 64, 64, sticker(cat, n))
    for i in range(1, 13):
        png(f'{root}/src/main/assets/pattern/{i}.png', 32, 32, pattern(i))

if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
