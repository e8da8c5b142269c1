#!/usr/bin/env python3
"""Builds the app's resources for Robolectric with Debian's aapt; run by Maven in generate-sources.

- unpacks each AAR in target/aars: its classes onto target/classes, its res into target/res (patched
  where aapt 1 can't read it);
- links src/main/res and the AARs' res into target/resources.ap_, with the ids that the first commit's
  R.java gives (res/values/public.xml). aapt 1 needs attr as type 1, R.java has anim there, so the link
  runs with the two types exchanged and the linked apk is exchanged back;
- writes one full R under a neutral package and a small R per library package that extends it;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, struct, subprocess, zipfile

TARGET = 'target'
NEUTRAL = 'gen.resources'
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANIM, ATTR = 0x01, 0x03
SWAP = {ANIM: ATTR, ATTR: ANIM}


def swap_id(value):
    """0x7f01xxxx <-> 0x7f03xxxx; any other id stays."""
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP:
        return (value & 0xff00ffff) | SWAP[(value >> 16) & 0xff] << 16
    return value


def swap_text(text):
    return re.sub(r'0x7f0([13])', lambda m: '0x7f0' + ('3' if m.group(1) == '1' else '1'), text)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack_aars():
    """Unpacks every AAR; returns (name, res folder, manifest package, R.txt non-empty) per AAR."""
    out = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(TARGET, 'aar', name)
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        for jar in [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(TARGET, 'classes'),
                                 [n for n in z.namelist() if not n.startswith('META-INF')])
        package = re.search(r'package="([^"]+)"', read(os.path.join(folder, 'AndroidManifest.xml'))).group(1)
        rtxt = os.path.join(folder, 'R.txt')
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        out.append((name, os.path.join(folder, 'res'), package, has_r))
    return out


def patch_library_res(src, dst, macros):
    """Copies an AAR's res, changed only where aapt 1 rejects it (ANDROID-BUILD.md)."""
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        for file in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, file), os.path.join(dst, folder, file)
            if not file.endswith('.xml'):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy(path, out)
                continue
            text = read(path)
            if folder.startswith('values'):
                text = re.sub(r'<id\b', '<item type="id"', text)
                text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
                text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', text)
                text = re.sub(r'<dimen (name="[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                text = text.replace('="@id/', '="@+id/')
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            write(out, text)


def collect_macros(res_folders):
    macros = {}
    for res in res_folders:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', read(path)))
    for name in macros:  # a macro may name another macro
        while macros[name].startswith('@macro/'):
            macros[name] = macros[macros[name][len('@macro/'):]]
    return macros


def swap_values(data, offset, end):
    """Exchanges anim and attr in the Res_value (8 bytes) at offset when it holds a resource id."""
    if offset + 8 <= end and data[offset + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', data, offset + 4, swap_id(struct.unpack_from('<I', data, offset + 4)[0]))


def swap_table(arsc):
    """resources.arsc: type chunks, type names and every 0x7f reference with anim and attr exchanged."""
    data = bytearray(arsc)
    header_size, = struct.unpack_from('<H', data, 2)
    pos = header_size
    while pos < len(data):
        kind, head, size = struct.unpack_from('<HHI', data, pos)
        if kind == 0x0200:
            data[pos:pos + size] = swap_package(data[pos:pos + size])
        pos += size
    return bytes(data)


def swap_package(package):
    head, = struct.unpack_from('<H', package, 2)
    type_strings, = struct.unpack_from('<I', package, 8 + 4 + 256)
    swap_type_names(package, type_strings)
    chunks, pos = [], head
    while pos < len(package):
        kind, chunk_head, size = struct.unpack_from('<HHI', package, pos)
        chunk = bytearray(package[pos:pos + size])
        if kind in (0x0201, 0x0202):
            chunk[8] = SWAP.get(chunk[8], chunk[8])
            if kind == 0x0201:
                swap_entries(chunk, chunk_head)
        chunks.append((kind, chunk))
        pos += size
    specs = [c for c in chunks if c[0] in (0x0201, 0x0202)]
    first = next(i for i, c in enumerate(chunks) if c[0] in (0x0201, 0x0202))
    ordered = sorted(specs, key=lambda c: c[1][8])  # stable: each typeSpec stays before its types
    rest = chunks[:first] + ordered + [c for c in chunks[first:] if c[0] not in (0x0201, 0x0202)]
    return package[:head] + b''.join(bytes(c[1]) for c in rest)


def swap_type_names(package, offset):
    """Type names are in type-id order: exchange the strings at index 0 and 2 (both four letters)."""
    count, = struct.unpack_from('<I', package, offset + 8)
    flags, strings_start = struct.unpack_from('<II', package, offset + 16)
    index = [struct.unpack_from('<I', package, offset + 28 + 4 * i)[0] for i in range(count)]
    base = offset + strings_start
    width = 6 if flags & 0x100 else 10  # UTF-8: two length bytes, four bytes; UTF-16: length, four chars
    a, b = base + index[0], base + index[2]
    package[a:a + width], package[b:b + width] = package[b:b + width], package[a:a + width]


def swap_entries(chunk, head):
    count, start = struct.unpack_from('<II', chunk, 12)
    for i in range(count):
        offset, = struct.unpack_from('<I', chunk, head + 4 * i)
        if offset == 0xffffffff:
            continue
        entry = start + offset
        size, flags = struct.unpack_from('<HH', chunk, entry)
        if flags & 0x0001:  # a bag: parent, then (name, value) pairs
            parent, n = struct.unpack_from('<II', chunk, entry + 8)
            struct.pack_into('<I', chunk, entry + 8, swap_id(parent))
            item = entry + size
            for _ in range(n):
                struct.pack_into('<I', chunk, item, swap_id(struct.unpack_from('<I', chunk, item)[0]))
                swap_values(chunk, item + 4, len(chunk))
                item += 12
        else:
            swap_values(chunk, entry + size, len(chunk))


def swap_xml(xml):
    """A compiled XML file: its resource map and attribute and CDATA values."""
    data = bytearray(xml)
    pos, = struct.unpack_from('<H', data, 2)
    while pos < len(data):
        kind, head, size = struct.unpack_from('<HHI', data, pos)
        if kind == 0x0180:
            for at in range(pos + head, pos + size, 4):
                struct.pack_into('<I', data, at, swap_id(struct.unpack_from('<I', data, at)[0]))
        elif kind == 0x0102:
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', data, pos + head + 8)
            for i in range(attr_count):
                swap_values(data, pos + head + attr_start + i * attr_size + 12, pos + size)
        elif kind == 0x0104:
            swap_values(data, pos + head + 4, pos + size)
        pos += size
    return bytes(data)


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data)
            z.writestr(info, data)


def write_r(aars):
    """The linked R, exchanged back, under NEUTRAL; each library package gets an R extending it."""
    full = os.path.join(GEN, *NEUTRAL.split('.'), 'R.java')
    text = swap_text(read(full)).replace('public static final class', 'public static class')
    write(full, text)
    classes = re.findall(r'public static class (\w+)', text)
    for package in sorted({p for _, _, p, has_r in aars if has_r}):
        body = ''.join('  public static class %s extends %s.R.%s {}\n' % (c, NEUTRAL, c) for c in classes)
        write(os.path.join(GEN, *package.split('.'), 'R.java'),
              'package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def main():
    aars = unpack_aars()
    shutil.rmtree(os.path.join(TARGET, 'res'), ignore_errors=True)
    app = os.path.join(TARGET, 'res', 'app')
    shutil.copytree('src/main/res', app)
    public = os.path.join(app, 'values', 'public.xml')
    write(public, swap_text(read(public)))
    macros = collect_macros([res for _, res, _, _ in aars if os.path.isdir(res)])
    folders = ['-S', app]
    for name, res, _, _ in aars:
        if os.path.isdir(res) and os.listdir(res):
            patch_library_res(res, os.path.join(TARGET, 'res', name), macros)
            folders += ['-S', os.path.join(TARGET, 'res', name)]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(TARGET, 'resources.ap_')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
                    '--custom-package', NEUTRAL, '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
                    '-J', GEN, '-F', apk] + folders, check=True)
    swap_apk(apk)
    write_r(aars)
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.gamingbazaar\n'
          % (os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(apk)))


if __name__ == '__main__':
    main()
