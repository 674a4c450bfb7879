#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for, run in generate-sources (see pom.xml and README).

1. Copies src/main/java, less the files listed in build/not-compiling.txt, to target/compile-src.
2. Unzips the classes of every AAR that maven-dependency-plugin copied to target/aar/{main,test}.
3. Runs Debian's aapt 1 once over src/main/res and every AAR's res (as overlays), after rewriting what aapt 1
   (API 29) can't read, and writes target/resources.ap_ and R.txt.
4. Writes R.java for the app's packages (every symbol) and for each library package (its own symbols).
5. Writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and resources.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'com.calvedex.app'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'compile-src')
    left_out = set()
    lst = os.path.join(ROOT, 'build/not-compiling.txt')
    if os.path.exists(lst):
        left_out = {l.strip() for l in open(lst) if l.strip() and not l.startswith('#')}
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))


def unpack_aars():
    """Returns {aar name: extracted dir} of the main AARs."""
    main = {}
    stamp_dir = os.path.join(T, 'aar-x')
    for kind, dest in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(T, 'aar', kind, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            if kind == 'test' and name in main:
                continue
            x = os.path.join(stamp_dir, name)
            if kind == 'main':
                main[name] = x
            stamp = x + '.' + dest + '.1'
            if os.path.exists(stamp):
                continue
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(x)
            jars = [os.path.join(x, 'classes.jar')] + glob.glob(os.path.join(x, 'libs', '*.jar'))
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            # Kotlin's module files must come along: kotlinc finds top-level functions through them
                            if not e.endswith('/') and (not e.startswith('META-INF/') or e.endswith('.kotlin_module')):
                                z.extract(e, os.path.join(T, dest))
            open(stamp, 'w').close()
    return main


def framework_attrs():
    """API 35 ids of the framework's attrs, read from android-all (aapt 1 knows those of API 29 only)."""
    cache = os.path.join(T, 'android-attrs.txt')
    if not os.path.exists(cache):
        out = sh('javap', '-constants', '-classpath', ANDROID_ALL, 'android.R$attr')
        with open(cache, 'w') as f:
            for m in re.finditer(r'int (\w+) = (-?\d+);', out):
                f.write('%s %d\n' % (m.group(1), int(m.group(2))))
    return {l.split()[0]: int(l.split()[1]) for l in open(cache)}


def api29_attrs():
    cache = os.path.join(T, 'api29-attrs.txt')
    if not os.path.exists(cache):
        out = sh('aapt', 'dump', 'resources', FRAMEWORK)
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+):', out)))))
    return set(open(cache).read().split())


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_res(name, src, dst, known, removed, macros):
    """Copies one AAR's res to dst with the rewrites aapt 1 needs; records removed framework attrs per styleable."""
    for d in sorted(os.listdir(src)):
        q = d.split('-')
        if any(re.fullmatch(r'v3\d', p) for p in q[1:]):
            continue
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(path, os.path.join(dst, d, f))
                continue
            text = open(path, encoding='utf-8').read()
            if d.startswith('values'):
                text = re.sub(r'<id\s+name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
                text = re.sub(r'<id\s+name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
                text = re.sub(r'<dimen(\s+name="[^"]+"\s*)>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', text)
                text = MACRO.sub('', text)

                def styleable(m):
                    body = m.group(2)

                    def attr(a):
                        n = a.group(1)
                        if n.startswith('android:'):
                            if n[8:] not in known:
                                removed.setdefault(m.group(1), []).append(n[8:])
                                return ''
                            return '<attr name="%s"/>' % n
                        return a.group(0)
                    body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="([^"]+)"(?:\s+format="[^"]*")?\s*/>', attr, body)
                    return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), body)
                text = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            # framework attributes that API 29 lacks, set in selectors and drawables
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '',
                          text) if not d.startswith('values') else text
            open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def resources(aars):
    known = api29_attrs()
    res_root = os.path.join(T, 'aar-res')
    removed = {}
    libs = []
    macros = {}
    for name, x in aars.items():
        for f in glob.glob(os.path.join(x, 'res', 'values*', '*.xml')):
            for m in MACRO.finditer(open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs = []
    for name, x in sorted(aars.items()):
        if not os.path.exists(os.path.join(x, 'AndroidManifest.xml')):
            continue
        pkg = package_of(os.path.join(x, 'AndroidManifest.xml'))
        rtxt = os.path.join(x, 'R.txt')
        libs.append((pkg, rtxt if os.path.exists(rtxt) else None))
        if os.path.isdir(os.path.join(x, 'res')) and os.listdir(os.path.join(x, 'res')):
            dst = os.path.join(res_root, name)
            rewrite_res(name, os.path.join(x, 'res'), dst, known, removed, macros)
            res_dirs.append(dst)
    app_res = os.path.join(ROOT, 'src/main/res')
    # every @+id declared up front: aapt 1 rejects @id/x used before the @+id/x that creates it
    ids = set()
    for d in [app_res] + res_dirs:
        for f in glob.glob(os.path.join(d, '*', '*.xml')):
            ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
    gen = os.path.join(T, 'gen-res')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, 'values'))
    with open(os.path.join(gen, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    manifest = os.path.join(T, 'AndroidManifest.xml')
    text = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    open(manifest, 'w', encoding='utf-8').write(text.replace('${applicationId}', APP))
    rdir = os.path.join(T, 'r-txt')
    os.makedirs(rdir, exist_ok=True)
    os.makedirs(os.path.join(T, 'aapt-java'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', rdir,
           '-J', os.path.join(T, 'aapt-java')]
    for d in ([app_res] if os.path.isdir(app_res) else []) + [gen] + res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    sh(*cmd)
    return libs, removed, manifest


def parse_rtxt(path, children=None):
    """{(type, name): (java type, value)}; children gets each styleable's index entries, in R.txt's order."""
    out = {}
    last = None
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4).strip())
            if m.group(2) == 'styleable':
                if m.group(1) == 'int[]':
                    last = m.group(3)
                elif children is not None and last:
                    children.setdefault(last, []).append(m.group(3))
    return out


def fix_styleables(sym, children, removed, fw):
    """Puts the framework attrs that were taken out for aapt 1 back into the styleable arrays, indices moved."""
    for st, attrs in removed.items():
        key = ('styleable', st)
        if key not in sym:
            continue
        old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', sym[key][1])]
        by_index = {}
        for n in children.get(st, []):
            by_index.setdefault(int(sym[('styleable', n)][1]), []).append(n)
        entries = [(v, by_index.get(i, [])) for i, v in enumerate(old)]
        for a in attrs:
            if a in fw:
                entries.append((fw[a], [st + '_android_' + a]))
        entries.sort(key=lambda e: e[0] & 0xffffffff)
        sym[key] = ('int[]', '{ %s }' % ', '.join('0x%08x' % (v & 0xffffffff) for v, _ in entries))
        for i, (_, ns) in enumerate(entries):
            for n in ns:
                sym[('styleable', n)] = ('int', str(i))


def write_r(pkg, sym, only, out_root):
    d = os.path.join(out_root, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    types = {}
    for (t, n), (jt, v) in sym.items():
        if only is None or (t, n) in only:
            types.setdefault(t, []).append((n, jt, v))
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(types):
        lines.append('  public static final class %s {' % t)
        for n, jt, v in sorted(types[t]):
            lines.append('    public static final %s %s = %s;' % (jt, n, v))
        lines.append('  }')
    lines.append('}')
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def app_packages():
    """The app's packages that read R: those importing some com.calvedex...R, and those naming R unqualified."""
    pkgs = {APP}
    src = os.path.join(T, 'compile-src')
    for d, _, files in os.walk(src):
        for f in files:
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pkgs.update(re.findall(r'^import (com\.calvedex[\w.]*)\.R;?$', text, re.M))
            pkgs.update(re.findall(r'\b(com\.calvedex[\w.]*)\.R\.[a-z]', text))
            m = re.search(r'^package ([\w.]+)', text, re.M)
            if m and re.search(r'(?<![\w.])R\.(id|string|layout|drawable|color|dimen|style|plurals|raw|xml|menu|'
                               r'navigation|array|anim|font|integer|bool|attr|styleable)\b', text) \
                    and not re.search(r'^import [\w.]+\.R;?$', text, re.M):
                pkgs.add(m.group(1))
    return pkgs


def main():
    os.makedirs(T, exist_ok=True)
    copy_sources()
    aars = unpack_aars()
    libs, removed, manifest = resources(aars)
    children = {}
    sym = parse_rtxt(os.path.join(T, 'r-txt', 'R.txt'), children)
    fix_styleables(sym, children, removed, framework_attrs())
    r_app = os.path.join(T, 'generated-sources', 'r')
    r_lib = os.path.join(T, 'generated-sources', 'r-lib')
    shutil.rmtree(r_app, ignore_errors=True)
    shutil.rmtree(r_lib, ignore_errors=True)
    app_pkgs = app_packages()
    for pkg in sorted(app_pkgs):
        write_r(pkg, sym, None, r_app)
    own = {}
    for pkg, rtxt in libs:
        keys = set(parse_rtxt(rtxt)) if rtxt else set()
        own.setdefault(pkg, set()).update(keys)
    for pkg, keys in own.items():
        if pkg not in app_pkgs:
            write_r(pkg, sym, keys, r_lib)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.join(T, 'resources.ap_'), APP))


if __name__ == '__main__':
    main()
