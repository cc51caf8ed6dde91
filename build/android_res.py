#!/usr/bin/env python3
"""Android resources for the Maven build (run by exec-maven-plugin at generate-sources).

  1. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes (kotlinc, javac and
     surefire all see them), its res/ into target/aar-res/<name> with the rewrites Debian's aapt (API 29) needs.
     A pre-AndroidX library (uCrop) is pointed at the AndroidX names, as the Android build's Jetifier does.
  2. Pins every resource that src/main/res holds to the id the app's R (src/main/java/com/py/app/R.java) gives it
     (target/public-res/values/public.xml). aapt v1 insists on attr being type 0x01 while that R has anim = 0x01
     and attr = 0x04: the two are pinned swapped and swapped back in the packaged table, XMLs and R classes.
  3. Packages src/main/res with the AARs' res into target/app.ap_ and writes R classes for the library packages
     (target/generated-sources/aapt); the app's own R stays the given one.
  4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import io, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
APP_RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_R = os.path.join(ROOT, 'src/main/java/com/py/app/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources/aapt')
APK = os.path.join(TARGET, 'app.ap_')
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/v7/app/', b'androidx/appcompat/app/'),
          (b'android/support/v7/widget/Toolbar', b'androidx/appcompat/widget/Toolbar')]
CP_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
SWAP = {0x7f01: 0x7f04, 0x7f04: 0x7f01}   # anim <-> attr


def swapped(v):
    return ((SWAP[v >> 16] << 16) | (v & 0xffff)) if (v >> 16) in SWAP else v


# ---------------------------------------------------------------- 1. AARs
def jetify(data):
    """The class with each support-library name of its constant pool replaced by the AndroidX one."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + CP_SIZES[tag]]
            i += CP_SIZES[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def unpack_aars():
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        out = os.path.join(TARGET, 'aar-res', base)
        stamp = os.path.join(TARGET, 'aar-res', base + '.done')
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            has_r = 'R.txt' in z.namelist() and z.read('R.txt').strip()
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                            for member in jar.namelist():
                                if member.endswith('/') or (member.startswith('META-INF/')
                                                            and not member.endswith('.kotlin_module')):
                                    continue
                                path = jar.extract(member, classes)
                                if member.endswith('.class'):
                                    data = open(path, 'rb').read()
                                    if jetify(data) != data:
                                        open(path, 'wb').write(jetify(data))
                shutil.rmtree(out, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith('res/') and not entry.endswith('/'):
                        folder = entry.split('/')[1]
                        if too_new(folder):
                            continue
                        z.extract(entry, out)
                rewrite_res(os.path.join(out, 'res'))
                open(stamp, 'w').close()
        if has_r:
            libs.append((package, os.path.join(out, 'res')))
    return libs


def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_res(res):
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr((?:\s+\w+="[^"]*")*?\s+name="android:[^"]+"(?:\s+\w+="[^"]*")*)\s*/>',
                              lambda m: '<attr%s/>' % re.sub(r'\s+format="[^"]*"', '', m.group(1)), text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/').replace('android.support.v7.widget.', 'androidx.appcompat.widget.')
            open(path, 'w', encoding='utf-8').write(text)


# ---------------------------------------------------------------- 2. public.xml
def given_ids():
    ids, cls = {}, None
    for line in open(APP_R, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls != 'styleable':
            ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'drawable': 'drawable', 'plurals': 'plurals', 'fraction': 'fraction'}


def held_names():
    held = set()
    for folder in os.listdir(APP_RES) if os.path.isdir(APP_RES) else []:
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, f)
            if kind == 'values':
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"'
                                      % (re.escape(name), re.escape(name)), text)
                        if m:
                            held.add((m.group(1) or m.group(2), name))
                    elif tag in VALUE_TAGS and not name.startswith('android:'):
                        held.add((VALUE_TAGS[tag], name))
            else:
                held.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    for name in re.findall(r'"@\+id/([\w.]+)"', open(path, encoding='utf-8').read()):
                        held.add(('id', name))
    return held


def write_public():
    out = os.path.join(TARGET, 'public-res/values')
    os.makedirs(out, exist_ok=True)
    held = held_names()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(given_ids().items(), key=lambda kv: kv[1]):
        if (kind, name) in held:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, swapped(value)))
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w').write('\n'.join(lines) + '\n')
    return os.path.dirname(out)


# ---------------------------------------------------------------- 3. aapt
def run_aapt(libs, public_res):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    cmd += ['-S', public_res]
    for _, res in libs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    packages = sorted({p for p, _ in libs})
    if packages:
        cmd += ['--custom-package', packages[0]]
        if packages[1:]:
            cmd += ['--extra-packages', ':'.join(packages[1:])]
    cmd += ['-J', GEN, '-F', APK]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed (exit %d)' % result.returncode)
    for folder, _, files in os.walk(GEN):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'0x(7f0[14])([0-9a-fA-F]{4})', lambda m: '0x%08x' % swapped(int(m.group(0), 16)), text)
            open(path, 'w', encoding='utf-8').write(text)


# ---------------------------------------------------------------- binary swap of anim/attr
def swap_value(buf, off):
    """A Res_value at off: size(u16) res0(u8) dataType(u8) data(u32)."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, off + 4, swapped(struct.unpack_from('<I', buf, off + 4)[0]))


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swapped(struct.unpack_from('<I', buf, off)[0]))


def swap_table(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from('<HHI', buf, 0)
    off = header_size
    while off < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            swap_package(buf, off, chead, csize)
        off += csize
    return bytes(buf)


def swap_package(buf, start, head, size):
    pkg_id = struct.unpack_from('<I', buf, start + 8)[0]
    if pkg_id != 0x7f:
        return
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    pool = start + type_strings
    # type names: index i names type i + 1; swap "attr" (1) and "anim" (4)
    pool_head = struct.unpack_from('<H', buf, pool + 2)[0]
    offsets = pool + pool_head
    if (pool_string(buf, pool, 0), pool_string(buf, pool, 3)) != ('attr', 'anim'):
        sys.exit('aapt did not put attr at type 0x01 and anim at type 0x04: res/ must hold both')
    a = struct.unpack_from('<I', buf, offsets + 0)[0]
    b = struct.unpack_from('<I', buf, offsets + 12)[0]
    struct.pack_into('<I', buf, offsets + 0, b)
    struct.pack_into('<I', buf, offsets + 12, a)
    off = start + head
    end = start + size
    while off < end:
        ctype, chead, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0201, 0x0202):
            type_id = buf[off + 8]
            if type_id in (0x01, 0x04):
                buf[off + 8] = 0x04 if type_id == 0x01 else 0x01
        if ctype == 0x0201:
            swap_type(buf, off, chead)
        off += csize


def pool_string(buf, pool, index):
    _, head, _, count, _, flags, strings = struct.unpack_from('<HHIIIII', buf, pool)
    if index >= count:
        return None
    at = pool + strings + struct.unpack_from('<I', buf, pool + head + 4 * index)[0]
    if flags & 0x100:                            # UTF-8: char count, byte count, bytes
        at += 2 if buf[at] & 0x80 else 1
        n = buf[at] if not buf[at] & 0x80 else ((buf[at] & 0x7f) << 8) | buf[at + 1]
        at += 2 if buf[at] & 0x80 else 1
        return bytes(buf[at:at + n]).decode('utf-8')
    n = struct.unpack_from('<H', buf, at)[0]
    return bytes(buf[at + 2:at + 2 + 2 * n]).decode('utf-16-le')


def swap_type(buf, start, head):
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        rel = struct.unpack_from('<I', buf, start + head + 4 * i)[0]
        if rel == 0xffffffff:
            continue
        entry = start + entries_start + rel
        esize, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:                      # complex: map entry
            swap_u32(buf, entry + 8)            # parent
            n = struct.unpack_from('<I', buf, entry + 12)[0]
            item = entry + esize
            for _ in range(n):
                swap_u32(buf, item)             # name (an attr for styles)
                swap_value(buf, item + 4)
                item += 12
        else:
            swap_value(buf, entry + esize)


def swap_xml(data):
    buf = bytearray(data)
    ctype, head, _ = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return data
    off = head
    while off < len(buf):
        ctype, chead, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:                      # resource map
            for i in range((csize - chead) // 4):
                swap_u32(buf, off + chead + 4 * i)
        elif ctype == 0x0102:                    # start element
            ext = off + chead
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        off += csize
    return bytes(buf)


def swap_apk():
    tmp = APK + '.tmp'
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info.filename)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml'):
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, APK)


# ---------------------------------------------------------------- 4. Robolectric
def write_test_config():
    folder = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n' % (APK, MANIFEST))


if __name__ == '__main__':
    libraries = unpack_aars()
    run_aapt(libraries, write_public())
    swap_apk()
    write_test_config()
