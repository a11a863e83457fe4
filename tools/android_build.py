#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies the app's sources (both parts and stubs/src) into BUILD/src, leaving out the files
   that pom.xml's excluded.sources names.
2. Unpacks the AARs that Maven copied to BUILD/aars: their classes go into BUILD/classes, their
   res folders are rewritten into a form that Debian's aapt v1 (API 29 framework) accepts.
3. Links the app's res with the libraries' res with aapt into BUILD/resources.ap_, pinning every
   resource that the given R.java names to R.java's id (public.xml made here from R.java), and
   fails if an id differs. The given R.java stays the app's R class; each library gets its R class.
4. Writes Robolectric's test_config.properties into BUILD/test-classes.
usage: android_build.py BUILD_DIR EXCLUDED_SOURCES
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
EXCLUDED = {p.strip().replace('$', '') for p in re.split(r'[\s,]+', sys.argv[2] if len(sys.argv) > 2 else '') if p.strip()}
SOURCE_ROOTS = ['001_garrotra/src/main/java', '002_epos2021/src/main/java', 'stubs/src']
MAIN = os.path.join(ROOT, '002_epos2021/src/main')
R_JAVA = os.path.join(ROOT, '001_garrotra/src/main/java/com/garrotra/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29


def copy_sources():
    dest = os.path.join(OUT, 'src')
    wanted = set()
    for sr in SOURCE_ROOTS:
        base = os.path.join(ROOT, sr)
        for d, _, files in os.walk(base):
            for f in files:
                full = os.path.join(d, f)
                if os.path.relpath(full, ROOT).replace('$', '') in EXCLUDED or not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(full, base)
                wanted.add(rel)
                target = os.path.join(dest, rel)
                if not os.path.exists(target) or os.path.getmtime(target) != os.path.getmtime(full):
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copy2(full, target)
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in wanted and not rel.startswith('libr' + os.sep):
                os.remove(os.path.join(d, f))


def unpack_aars():
    aars = {}
    classes = os.path.join(OUT, 'classes')
    for aar in sorted(glob.glob(os.path.join(OUT, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(OUT, 'aar', name)
        stamp = os.path.join(d, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(classes)
            open(stamp, 'w').close()
        aars[name] = d
    return aars


# ---------------------------------------------------------------- library res for aapt v1

def known_android_attrs():
    cache = os.path.join(OUT, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'd', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r'android:attr/(\w+)', dump))
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m and int(m.group(1)) > MAX_API


def rewrite_res(src, dst, macros, attrs):
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
            for _ in range(5):
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = text.replace('="@id/', '="@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else '', text)
            text = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*?(/>|>\s*</attr>)',
                          lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in attrs else '', text)
            if folder.startswith('values'):
                text = dedupe_styleables(text)
            if 'aapt:attr' in text:
                text = extract_inline(text, folder, f[:-4], dst)
            with open(out, 'w', encoding='utf-8') as o:
                o.write(text)


def dedupe_styleables(text):
    def one(m):
        seen = set()

        def attr(a):
            n = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if n in seen:
                return ''
            seen.add(n)
            return a.group(0)
        return re.sub(r'<attr [^>]*?(/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


INLINE_TYPES = {'objectAnimator': 'animator', 'set': 'animator', 'animator': 'animator',
                'propertyValuesHolder': 'animator', 'pathInterpolator': 'interpolator'}


def extract_inline(text, folder, name, dst):
    doc = minidom.parseString(text.encode('utf-8'))
    count = [0]

    def walk(node):
        for child in list(node.childNodes):
            if child.nodeType != child.ELEMENT_NODE:
                continue
            if child.tagName == 'aapt:attr':
                inner = [c for c in child.childNodes if c.nodeType == c.ELEMENT_NODE][0]
                walk(inner)
                rtype = INLINE_TYPES.get(inner.tagName, 'drawable')
                qual = folder[len(folder.split('-')[0]):]
                count[0] += 1
                new = '%s__%d' % (name, count[0])
                os.makedirs(os.path.join(dst, rtype + qual), exist_ok=True)
                inner.setAttribute('xmlns:android', 'http://schemas.android.com/apk/res/android')
                with open(os.path.join(dst, rtype + qual, new + '.xml'), 'w', encoding='utf-8') as o:
                    o.write(inner.toxml())
                node.setAttribute(child.getAttribute('name'), '@%s/%s' % (rtype, new))
                node.removeChild(child)
            else:
                walk(child)
    walk(doc)
    return doc.documentElement.toxml()


# ---------------------------------------------------------------- ids from R.java

def given_ids():
    ids, cls = {}, None
    for line in open(R_JAVA):
        m = re.search(r'class (\w+) \{', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+) = (0x7f\w+);', line)
        if m:
            ids[(cls, m.group(1))] = int(m.group(2), 16)
    return ids


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if parts[0] == 'int' and parts[1] != 'styleable':
            syms[(parts[1], parts[2])] = int(parts[3], 16)
    return syms


def app_resource_names():
    """The real names of the app's styles (with their dots), by R field name."""
    names = {}
    for f in glob.glob(os.path.join(MAIN, 'res', 'values*', '*.xml')):
        for n in re.findall(r'<style[^>]*?name="([^"]+)"', open(f, encoding='utf-8').read()):
            names[('style', n.replace('.', '_'))] = n
    return names


def aapt(res_dirs, public_dir, gen, symbols, ap):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(MAIN, 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', ap, '-J', gen, '--output-text-symbols', symbols]
    if public_dir:
        cmd += ['-S', public_dir]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(MAIN, 'assets')):
        cmd += ['-A', os.path.join(MAIN, 'assets')]
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])


def link(aars):
    attrs = known_android_attrs()
    macros = {}
    for d in aars.values():
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    lib_res = []
    for name, d in aars.items():
        if os.path.isdir(os.path.join(d, 'res')):
            dst = os.path.join(d, 'res2')
            if not os.path.exists(os.path.join(d, '.res2')):
                rewrite_res(os.path.join(d, 'res'), dst, macros, attrs)
                open(os.path.join(d, '.res2'), 'w').close()
            lib_res.append(dst)
    res = ([os.path.join(MAIN, 'res')] if os.path.isdir(os.path.join(MAIN, 'res')) else []) + lib_res
    work = os.path.join(OUT, 'aapt')
    ap = os.path.join(OUT, 'resources.ap_')
    aapt(res, None, os.path.join(work, 'gen1'), os.path.join(work, 'sym1'), ap)
    first = read_symbols(os.path.join(work, 'sym1', 'R.txt'))
    given = given_ids()
    real = app_resource_names()
    app_types = {t: (v >> 16) & 0xff for (t, _), v in given.items() if t not in ('anim', 'styleable')}
    used = set(app_types.values()) | {1}
    free = (t for t in range(2, 0x7f) if t not in used)
    public = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    ids = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    pinned = {}
    for (t, n), v in sorted(given.items()):
        if t == 'id':
            ids.append('  <item type="id" name="%s"/>' % n)
        elif (t, n) not in first or t == 'anim':
            continue
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, real.get((t, n), n), v))
        pinned[(t, n)] = v
    for t in sorted({t for t, _ in first}):
        if any(k[0] == t for k in pinned):
            continue
        tid = app_types.get(t) or next(free)
        n = sorted(k[1] for k in first if k[0] == t)[0]
        taken = {v & 0xffff for (gt, _), v in given.items() if gt == t}
        entry = next(e for e in range(0x10000) if e not in taken)
        public.append('  <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (t, n, tid, entry))
    pub = os.path.join(work, 'public', 'values')
    os.makedirs(pub, exist_ok=True)
    with open(os.path.join(pub, 'public.xml'), 'w') as f:
        f.write('\n'.join(public + ['</resources>']) + '\n')
    with open(os.path.join(pub, 'ids.xml'), 'w') as f:
        f.write('\n'.join(ids + ['</resources>']) + '\n')
    aapt(res, os.path.join(work, 'public'), os.path.join(work, 'gen'), os.path.join(work, 'sym'), ap)
    final_txt = os.path.join(work, 'sym', 'R.txt')
    final = read_symbols(final_txt)
    bad = ['%s/%s: R.java 0x%08x, aapt 0x%08x' % (t, n, v, final.get((t, n), 0))
           for (t, n), v in pinned.items() if final.get((t, n)) != v]
    if bad:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(bad))
    write_library_r(aars, final_txt)


def styleables(path):
    """{styleable: {child: attr id}} from an R.txt, where each array's index fields follow it."""
    out, name, ids = {}, None, []
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4 or parts[1] != 'styleable':
            continue
        if parts[0] == 'int[]':
            name, ids = parts[2], [int(x, 16) for x in re.findall(r'0x\w+', parts[3])]
            out[name] = {}
        elif parts[2].startswith(name + '_'):
            out[name][parts[2][len(name) + 1:]] = ids[int(parts[3])]
    return out


def write_library_r(aars, final_txt):
    """Library R classes with the final ids. A styleable keeps the android: attributes that API 29 lacks
    (dropped for aapt) with their framework ids, so the library code finds every index it names."""
    lines = {}
    for line in open(final_txt):
        parts = line.rstrip('\n').split(' ', 3)
        lines[(parts[1], parts[2])] = (parts[0], parts[3])
    final_styles = styleables(final_txt)
    dest = os.path.join(OUT, 'src', 'libr')
    by_pkg = {}
    for d in aars.values():
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        fields, styles = by_pkg.setdefault(pkg, ({}, {}))
        for line in open(rtxt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4 and parts[1] != 'styleable' and (parts[1], parts[2]) in lines:
                fields[(parts[1], parts[2])] = lines[(parts[1], parts[2])]
        for name, children in styleables(rtxt).items():
            if name not in final_styles:
                continue
            merged = dict(final_styles[name])
            for child, fid in children.items():
                if child.startswith('android_') and child not in merged and fid:
                    merged[child] = fid
            styles[name] = merged
    for pkg, (fields, styles) in by_pkg.items():
        body = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted({k[0] for k in fields} | ({'styleable'} if styles else set())):
            body.append('  public static final class %s {' % t)
            for _, n in sorted(k for k in fields if k[0] == t):
                body.append('    public static %s %s = %s;' % (fields[(t, n)][0], n, fields[(t, n)][1]))
            if t == 'styleable':
                for name, children in sorted(styles.items()):
                    order = sorted(children, key=lambda c: children[c])
                    body.append('    public static int[] %s = { %s };' % (
                        name, ', '.join('0x%08x' % children[c] for c in order)))
                    for i, c in enumerate(order):
                        body.append('    public static int %s_%s = %d;' % (name, c, i))
            body.append('  }')
        body.append('}')
        path = os.path.join(dest, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        text = '\n'.join(body) + '\n'
        if not os.path.exists(path) or open(path).read() != text:
            with open(path, 'w') as f:
                f.write(text)


def test_config():
    d = os.path.join(OUT, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(MAIN, 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        f.write('android_custom_package=com.garrotra\n')


if __name__ == '__main__':
    copy_sources()
    link(unpack_aars())
    test_config()
